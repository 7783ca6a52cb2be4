/*
 * Empty marker type; parameterless actions use it as their Action type argument.
 */
package com.sellalix.madurocom.net.api;

public interface IPayload {

}
