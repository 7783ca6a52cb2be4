/*
 * Double-dispatch target: the shown actions' accept methods call visit(this), and overload
 * resolution on that static type picks the matching method here. A new action type needs a new
 * overload, which every implementation must then provide.
 */
package com.sellalix.madurocom.net.api;

import com.sellalix.madurocom.net.action.GetConfigAction;
import com.sellalix.madurocom.net.action.MirrorAction;
import com.sellalix.madurocom.net.action.SetUpAction;
import com.sellalix.madurocom.net.action.StatusAction;
import com.sellalix.madurocom.net.action.SyslogForwardingAction;
import com.sellalix.madurocom.net.action.TestSendAction;

import java.io.IOException;

public interface Visitor {

	void visit( StatusAction action ) throws IOException;
	void visit( SetUpAction action ) throws IOException;
	void visit( MirrorAction action ) throws IOException;
	void visit( TestSendAction action ) throws IOException;
	void visit(SyslogForwardingAction syslogForwardingAction) throws IOException;
	void visit( GetConfigAction getConfigAction) throws IOException;

}
