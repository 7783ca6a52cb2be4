/*
 * Parameterless action named SHOW_CONFIG, whose accept calls visit(this) so the Visitor overload
 * for GetConfigAction is chosen by static type.
 */
package com.sellalix.madurocom.net.action;

import com.sellalix.madurocom.net.api.IPayload;
import com.sellalix.madurocom.net.api.Visitor;
import com.sellalix.madurocom.net.command.CommandType;

import java.io.IOException;

import org.springframework.stereotype.Component;

@Component
public class GetConfigAction extends Action<IPayload> {

	private static final long serialVersionUID = -4803352298960233929L;

	@Override
	public void setParams(IPayload params) {
	}


	@Override
	public IPayload getParams() {
		// setParams ignores its argument and nothing is stored, so this is always null.
		return null;
	}

	@Override
	public String getName() {
		return CommandType.SHOW_CONFIG.name(); 
	}
	
	@Override
	public void accept( Visitor v) throws IOException {
		v.visit(this);
	}

}
