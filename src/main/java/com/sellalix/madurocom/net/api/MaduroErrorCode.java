/*
 * Holds integer error-code constants for the network API.
 */
package com.sellalix.madurocom.net.api;

public class MaduroErrorCode {
	public static final int ERROR_EXISTING_RELAY = 601;
}
