/*
 * Serializable payload form of a relay's configuration that converts to and from RelayConfig, with
 * Lombok-generated accessors and builder. toRelayConfig turns the cloud string into a Cloud
 * constant and copies the connection, credential and proxy fields; from reverses this.
 */
package com.sellalix.madurocom.relay.dto.payload;

import com.sellalix.madurocom.relay.dto.Cloud;
import lombok.Builder;
import lombok.Data;

import java.io.Serializable;
import java.util.Arrays;

@Data
@Builder
public class ConfigurationInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String version;
    private String cloud;
    private String collectorHost;
    private Integer collectorPort;
    private String relayName;
    private String apiKey;
    private String apiSecret;
    private String proxyHost;
    private Integer proxyPort;
    private String proxyUsername;
    private String proxyPassword;
    private String serreaUrl;
    private String maduroApiUrl;
    private CertificateInfo certificate;

    /**
     * version and certificate have no RelayConfig counterpart here and are dropped.
     */
    public RelayConfig toRelayConfig() {
        RelayConfig relayConfig = new RelayConfig();
        // Matches by constant name, not description, ignoring case: "aws_eu" gives AWS_EU, while
        // "EU" or a null cloud matches nothing and falls back to MANUAL.
        var cloudEnum = Arrays.stream(Cloud.values())
                .filter(c -> c.name().equalsIgnoreCase(this.cloud))
                .findFirst()
                .orElse(Cloud.MANUAL);
        relayConfig.setCloud(cloudEnum);
        relayConfig.setCollectorEndpoint(this.collectorHost);
        relayConfig.setPort(this.collectorPort);
        relayConfig.setApiKey(this.apiKey);
        relayConfig.setApiSecret(this.apiSecret);
        relayConfig.setName(this.relayName);
        relayConfig.setMaduroApiUri(this.maduroApiUrl);
        relayConfig.setSerreaUri(this.serreaUrl);
        relayConfig.setProxyAddress(this.proxyHost);
        relayConfig.setProxyPort(this.proxyPort);
        relayConfig.setProxyUsername(this.proxyUsername);
        relayConfig.setProxyPassword(this.proxyPassword);
        return relayConfig;
    }

    public static ConfigurationInfo from(RelayConfig config) {
        // The cloud is written as the constant name so toRelayConfig can map it back; a null cloud
        // stays null here but becomes MANUAL on the way back. version stays unset, and certificate
        // is non-null but has a null domain and dates.
        return ConfigurationInfo.builder()
                .cloud(config.getCloud() != null ? config.getCloud().name() : null)
                .collectorHost(config.getCollectorEndpoint())
                .collectorPort(config.getPort())
                .relayName(config.getName())
                .apiKey(config.getApiKey())
                .apiSecret(config.getApiSecret())
                .maduroApiUrl(config.getMaduroApiUri())
                .serreaUrl(config.getSerreaUri())
                .proxyHost(config.getProxyAddress())
                .proxyPort(config.getProxyPort())
                .proxyUsername(config.getProxyUsername())
                .proxyPassword(config.getProxyPassword())
                .certificate(CertificateInfo.builder().build())
                .build();
    }
}
