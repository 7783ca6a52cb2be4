/*
 * Parameterless action named TEST; setParams drops any payload, and accept dispatches to the
 * Visitor overload for TestSendAction.
 */
package com.sellalix.madurocom.net.action;

import com.sellalix.madurocom.net.api.IPayload;
import com.sellalix.madurocom.net.api.Visitor;
import com.sellalix.madurocom.net.command.CommandType;

import java.io.IOException;

import org.springframework.stereotype.Component;

@Component
public class TestSendAction extends Action<IPayload> {

	private static final long serialVersionUID = 593422615390501412L;


	@Override
	public void setParams(IPayload params) {
	}

	@Override
	public IPayload getParams() {
		// Always null, because no payload is kept; callers must not dereference it.
		return null;
	}

	@Override
	public String getName() {
		return CommandType.TEST.name();
	}

	@Override
	public void accept( Visitor v) throws IOException {
		v.visit(this);
	}

}
