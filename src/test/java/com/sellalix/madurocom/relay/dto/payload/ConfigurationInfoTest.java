/*
 * Tests ConfigurationInfo against RelayConfig: a full round trip keeps every field, and the cloud
 * string resolves to the Cloud enum with MANUAL as fallback.
 */
package com.sellalix.madurocom.relay.dto.payload;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.sellalix.madurocom.relay.dto.Cloud;

import org.junit.jupiter.api.Test;

class ConfigurationInfoTest {

    @Test
    void convertsToRelayConfigAndBack() {
        ConfigurationInfo info = ConfigurationInfo.builder()
                .cloud("AWS_US3").collectorHost("collector.local").collectorPort(6514).relayName("relay-7")
                .apiKey("key").apiSecret("secret").proxyHost("proxy.local").proxyPort(3128)
                .proxyUsername("user").proxyPassword("pass").serreaUrl("https://serrea.local")
                .maduroApiUrl("https://api.local").certificate(CertificateInfo.builder().build())
                .build();
        RelayConfig config = info.toRelayConfig();
        assertEquals(Cloud.AWS_US3, config.getCloud());
        // The field names differ between the types: collectorHost maps to collectorEndpoint, and
        // serreaUrl to serreaUri.
        assertEquals("collector.local", config.getCollectorEndpoint());
        assertEquals("https://serrea.local", config.getSerreaUri());
        // Equality after the round trip shows no builder field set above is lost either way.
        assertEquals(info, ConfigurationInfo.from(config));
    }

    @Test
    void cloudMatchesConstantNameIgnoringCaseElseManual() {
        assertEquals(Cloud.AWS_EU, ConfigurationInfo.builder().cloud("aws_eu").build().toRelayConfig().getCloud());
        // A null value, a partial name ("EU") and an unknown name all resolve to MANUAL.
        for (String cloud : new String[] {null, "EU", "mars"}) {
            assertEquals(Cloud.MANUAL, ConfigurationInfo.builder().cloud(cloud).build().toRelayConfig().getCloud());
        }
        ConfigurationInfo fromEmpty = ConfigurationInfo.from(new RelayConfig());
        assertNull(fromEmpty.getCloud());
        assertNull(fromEmpty.getVersion());
        // An empty RelayConfig still yields an empty certificate rather than null.
        assertEquals(CertificateInfo.builder().build(), fromEmpty.getCertificate());
    }
}
