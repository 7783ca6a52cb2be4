package com.sellalix.madurocom.net.command;

/**
 * Enum containing the different commands sent between the 
 * socket client and the socket server
 *
 */
public enum CommandType {
	/**
	 * getName returns these names, so renaming a constant changes the action identifier.
	 */
	SETUP,
	STATUS,
	MIRROR,
	TEST,
	LOCAL_SYSLOG_FWD, 
	INFO,
	SHOW_CONFIG
}
