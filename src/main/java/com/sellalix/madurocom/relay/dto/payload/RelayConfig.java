/*
 * Holds a relay's settings (identity, API credentials, collector endpoint and port, proxy details
 * and service URIs) as a mutable bean that can travel as a payload and be serialized. Values are
 * set through plain setters with no validation and read back through matching getters. The public
 * string constants are dotted key names declared beside the fields; nothing in this class reads
 * them. toString renders only the fields that are set.
 */
package com.sellalix.madurocom.relay.dto.payload;

import com.sellalix.madurocom.net.api.IPayload;
import com.sellalix.madurocom.relay.dto.Cloud;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RelayConfig implements IPayload, Serializable {
	
	/**
	 * A fixed serialVersionUID keeps serialized instances readable after recompiling; changing it
	 * makes earlier serialized forms fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -3355140276796077951L;
	/**
	 * getClass() names the logger after the runtime class, so a subclass logs under its own name.
	 */
	protected final Logger log = LoggerFactory.getLogger(getClass());
	
	/**
	 * Key names group by dotted prefix ("relay.", "client.", "collector.", "proxy.");
	 * DEFAULT_VERSION, declared among them, is a value rather than a key.
	 */
	public static final String RELAY_ADDRESS = "relay.address";
	public static final String DEFAULT_VERSION = "2.0";
	public static final String RELAY_HWD_ID = "relay.hwdId";
	public static final String RELAY_VERSION = "relay.version";
	public static final String RELAY_API_KEY = "client.apiKey";
	public static final String RELAY_API_SECRET = "client.apiSecret";
	public static final String COL_ENDPOINT = "collector.endpoint";
	public static final String PORT_ENDPOINT = "collector.port";
	public static final String PROXY_ADDRESS = "proxy.address";
	public static final String PROXY_PORT = "proxy.port";
	public static final String PROXY_USERNAME = "proxy.username";
	public static final String PROXY_PASSWORD = "proxy.password";
	public static final String SERREA_URI = "serrea.uri";
	public static final String MADURO_API_URI = "maduro.api.uri";
	
	private Cloud cloud;
	private String collectorEndpoint;
	/**
	 * Boxed Integer lets null mean unset, which toString relies on to skip the port lines.
	 */
	private Integer port;
	private String name;
	private String apiKey;
	private String apiSecret;
	private String address;
	private String proxyAddress;	
	private Integer proxyPort;
	private String proxyUsername;
	private String proxyPassword;
	private String serreaUri;
	private String maduroApiUri;
	/**
	 * Both flags default to false until a setter is called.
	 */
	private boolean override;
	private boolean allowsImpersonation;
	
	/**
	 * Leaves every reference field null and both flags false; callers fill the instance through
	 * the setters.
	 */
	public RelayConfig() {
		super();
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getApiKey() {
		return apiKey;
	}

	public void setApiKey(String apiKey) {
		this.apiKey = apiKey;
	}

	public Cloud getCloud() {
		return cloud;
	}

	public String getCollectorEndpoint() {
		return collectorEndpoint;
	}	

	public void setCloud(Cloud cloud) {
		this.cloud = cloud;
	}

	public void setCollectorEndpoint(String collectorEndpoint) {
		this.collectorEndpoint = collectorEndpoint;
	}

	public Integer getPort() {
		return port;
	}

	public void setPort(Integer port) {
		this.port = port;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getApiSecret() {
		return apiSecret;
	}

	public void setApiSecret(String apiSecret) {
		this.apiSecret = apiSecret;
	}

	public String getProxyAddress() {
		return proxyAddress;
	}

	public void setProxyAddress(String proxyAddress) {
		this.proxyAddress = proxyAddress;
	}

	public Integer getProxyPort() {
		return proxyPort;
	}

	public void setProxyPort(Integer proxyPort) {
		this.proxyPort = proxyPort;
	}

	public String getProxyUsername() {
		return proxyUsername;
	}

	public void setProxyUsername(String proxyUsername) {
		this.proxyUsername = proxyUsername;
	}

	public String getProxyPassword() {
		return proxyPassword;
	}

	public void setProxyPassword(String proxyPassword) {
		this.proxyPassword = proxyPassword;
	}

	public String getSerreaUri() {
		return serreaUri;
	}

	public void setSerreaUri(String serreaUri) {
		this.serreaUri = serreaUri;
	}

	public String getMaduroApiUri() {
		return maduroApiUri;
	}

	public void setMaduroApiUri(String maduroApiUri) {
		this.maduroApiUri = maduroApiUri;
	}

	public boolean isOverride() {
		return override;
	}

	public void setOverride(boolean override) {
		this.override = override;
	}

	public boolean isAllowsImpersonation() {
		return allowsImpersonation;
	}

	public void setAllowsImpersonation(boolean allowsImpersonation) {
		this.allowsImpersonation = allowsImpersonation;
	}

	@Override
	public String toString(){
		try{
			String resp = "Relay Config: ";
			if(getName()!=null){
				resp = resp.concat("\n name: "+ getName());
			}
			if(getApiKey()!=null){
				resp = resp.concat("\n apiKey: "+ getApiKey());
			}
			// secrets are masked so they never end up in logs
			if(getApiSecret()!=null){
				resp = resp.concat("\n apiSecret: ****"); 
			}
			// Both the cloud and its name() must be non-null before the cloud line is added.
			if(getCloud()!=null && getCloud().name()!=null){
				resp = resp.concat("\n cloud: "+ getCloud().name());
			}
			if(getCollectorEndpoint()!=null){
				resp = resp.concat("\n collector endpoint: "+ getCollectorEndpoint());
			}
			if(getAddress()!=null){
				resp = resp.concat("\n address: "+ getAddress());
			}
			if(getPort()!=null){
				resp = resp.concat("\n port: "+ getPort());
			}
			if(getSerreaUri()!=null){
				resp = resp.concat("\n Serrea URI: "+ getSerreaUri());
			}
			if(getProxyAddress()!=null){
				resp =resp.concat("\n Proxy address: "+ getProxyAddress());
			}
			if(getProxyPort()!=null){
				resp = resp.concat("\n Proxy port: "+ getProxyPort());
			}
			if(getProxyUsername()!=null){
				resp = resp.concat("\n Proxy username: "+ getProxyUsername());
			}
			if(getProxyPassword()!=null){
				resp = resp.concat("\n Proxy password: ****");
			}
			if(getMaduroApiUri()!=null){
				resp = resp.concat("\n Maduro Api URI:"+ getMaduroApiUri());
			}
			resp = resp.concat("\n");
			
			return resp;
		
		}catch(Exception e){
			// An Exception from any getter, including an overriding one, is logged here, and a
			// fixed placeholder string is returned instead of propagating the Exception.
			log.error(e.getMessage(), e);
			return "Unknown relay configuration";
		}
	}
}
