/*
 * Action carrying a SyslogFwdOption that setParams stores and getParams returns; it is named
 * LOCAL_SYSLOG_FWD, and accept passes it to the Visitor overload for SyslogForwardingAction.
 */
package com.sellalix.madurocom.net.action;

import com.sellalix.madurocom.net.api.Visitor;
import com.sellalix.madurocom.net.command.CommandType;
import com.sellalix.madurocom.relay.dto.payload.SyslogFwdOption;

import java.io.IOException;

import org.springframework.stereotype.Component;

@Component
public class SyslogForwardingAction extends Action<SyslogFwdOption> {

	private static final long serialVersionUID = 2354696751719963378L;
	/**
	 * Null until setParams runs; getParams returns the last value set, null included.
	 */
	private SyslogFwdOption syslogFwdOption;


	@Override
	public void setParams(SyslogFwdOption syslogFwdOption) {
		this.syslogFwdOption = syslogFwdOption;
	}

	@Override
	public SyslogFwdOption getParams() {
		return syslogFwdOption;
	}


	@Override
	public String getName() {
		return CommandType.LOCAL_SYSLOG_FWD.name();
	}

	@Override
	public void accept(Visitor v) throws IOException {
		v.visit(this);
	}

}
