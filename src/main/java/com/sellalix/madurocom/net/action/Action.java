/*
 * Abstract base for serializable network actions, each carrying a typed payload and dispatched to
 * a Visitor through accept, so the visitor picks the handling overload from the concrete subclass.
 * An output stream can be attached to an action and read back later.
 */
package com.sellalix.madurocom.net.action;

import com.sellalix.madurocom.net.api.IPayload;
import com.sellalix.madurocom.net.api.Visitor;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class Action<T extends IPayload> implements Serializable {

	private static final long serialVersionUID = 1311008298642614206L;
	protected final Logger log = LoggerFactory.getLogger(getClass());
	/**
	 * Stays null until setOutput is called, so getOutput returns null before that.
	 */
	protected ObjectOutputStream socketOut;
	
	abstract public void setParams(T params);
	
	abstract public T getParams();
	
	abstract public String getName();
	
	abstract public void accept(Visitor v) throws IOException;

	public void setOutput(ObjectOutputStream socketOut) {
		this.socketOut = socketOut;
	}
	public ObjectOutputStream getOutput(){
		return socketOut;
	}
	
	/**
	 * Builds the action name, plus the params line only when getParams is non-null; any exception
	 * is logged and "Unknown action" is returned instead.
	 */
	public String toString(){
		try {
			String rsp = "\nAction: " + getName();
			if(getParams() != null)
				rsp = rsp.concat("\nParams: " + getParams().toString());
			return rsp;
		}catch (Exception e) {
			log.error(e.getMessage(), e);
		}
		return "Unknown action";
	}
}
