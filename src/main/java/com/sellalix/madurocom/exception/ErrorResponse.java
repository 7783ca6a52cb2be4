/*
 * Holds an error's code, cid, message and context map; Lombok adds a builder, both constructors
 * and getters.
 */
package com.sellalix.madurocom.exception;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
public class ErrorResponse {
	private int code;
	private String cid;
	private String msg;
	private Map<String, Object> context;

}
