/*
 * Spring component for the setup action, named from CommandType.SETUP, whose payload is a
 * RelayConfig that visitors read through getParams after accept passes them this instance.
 */
package com.sellalix.madurocom.net.action;

import com.sellalix.madurocom.net.api.Visitor;
import com.sellalix.madurocom.net.command.CommandType;
import com.sellalix.madurocom.relay.dto.payload.RelayConfig;

import java.io.IOException;

import org.springframework.stereotype.Component;

@Component
public class SetUpAction extends Action<RelayConfig> {

	private static final long serialVersionUID = 189188076225164728L;
	
	private RelayConfig rc;
	
	@Override
	public void setParams(RelayConfig params) {
		this.rc = params;
	}

	@Override
	public RelayConfig getParams() {
		return rc;
	}
	
	/**
	 * Overrides Action.getName even without the annotation.
	 */
	public String getName() {
		return CommandType.SETUP.name();
	}

	@Override
	public void accept(Visitor v) throws IOException {
		v.visit(this);
	}
}
