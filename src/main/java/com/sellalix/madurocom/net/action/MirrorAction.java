/*
 * Spring component for the mirror action: its name comes from CommandType.MIRROR, its payload is a
 * RelayName, and accept hands this instance to the visitor's matching overload.
 */
package com.sellalix.madurocom.net.action;

import com.sellalix.madurocom.net.api.Visitor;
import com.sellalix.madurocom.net.command.CommandType;
import com.sellalix.madurocom.relay.dto.payload.RelayName;

import java.io.IOException;

import org.springframework.stereotype.Component;

@Component
public class MirrorAction extends Action<RelayName> {

	private static final long serialVersionUID = 2388551767666786867L;
	
	/**
	 * Holds whatever setParams last stored, possibly null.
	 */
	private RelayName relayName;

	@Override
	public String getName() {
		return CommandType.MIRROR.name();
	}

	@Override
	public void accept(Visitor v) throws IOException {
		v.visit(this);
	}

	@Override
	public void setParams(RelayName params) {
		relayName = params;
	}

	@Override
	public RelayName getParams() {
		return relayName;
	}

}
