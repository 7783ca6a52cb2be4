/*
 * Spring component for the status action, named from CommandType.STATUS, which carries no payload.
 */
package com.sellalix.madurocom.net.action;

import com.sellalix.madurocom.net.api.IPayload;
import com.sellalix.madurocom.net.api.Visitor;
import com.sellalix.madurocom.net.command.CommandType;

import java.io.IOException;

import org.springframework.stereotype.Component;

@Component
public class StatusAction extends Action<IPayload>{

	private static final long serialVersionUID = -7165699275735363641L;

	public StatusAction() {}

	/**
	 * Ignores its argument, so getParams always returns null and Action.toString prints only the
	 * name.
	 */
	@Override
	public void setParams(IPayload params) {}
	
	@Override
	public IPayload getParams() {
		return null;
	}

	@Override
	public String getName() {
		return CommandType.STATUS.name();
	}

	@Override
	public void accept(Visitor v) throws IOException {
		v.visit(this);
	}

}
