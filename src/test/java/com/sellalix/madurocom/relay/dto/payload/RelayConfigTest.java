/*
 * Tests RelayConfig.toString: a header line, then one indented line per set field with secrets
 * shown as ****, or fixed fallback text when a getter throws.
 */
package com.sellalix.madurocom.relay.dto.payload;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sellalix.madurocom.relay.dto.Cloud;

import org.junit.jupiter.api.Test;

class RelayConfigTest {

	@Test
	void toStringSkipsUnsetFieldsAndMasksSecrets() {
		assertEquals("Relay Config: \n", new RelayConfig().toString());
		RelayConfig config = new RelayConfig();
		config.setName("relay-7");
		config.setApiSecret("s3cret");
		config.setCloud(Cloud.AWS_EU);
		config.setProxyPassword("hunter2");
		config.setOverride(true);
		// The override flag, though set, does not appear; the printed order is name, apiSecret,
		// cloud, then Proxy password.
		assertEquals("Relay Config: \n name: relay-7\n apiSecret: ****\n cloud: AWS_EU\n Proxy password: ****\n",
				config.toString());
	}

	@Test
	void toStringOfAFailingConfigIsUnknown() {
		RelayConfig broken = new RelayConfig() {
			@Override
			public String getName() {
				throw new IllegalStateException("no name");
			}
		};
		assertEquals("Unknown relay configuration", broken.toString());
	}
}
