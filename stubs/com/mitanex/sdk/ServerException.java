// Stands in for the RPC SDK's exception for an error the server answered with (unchecked); it
// keeps the server's stack trace.
package com.mitanex.sdk;

public class ServerException extends RuntimeException {
	String fServerStackTrace;

	/**
	 * TypeManager makes server exceptions through this (message, from server) constructor.
	 */
	public ServerException(String aMessage, boolean aFromServer) {
		super(aMessage);
	}

	public String getServerStackTrace() {
		return fServerStackTrace;
	}
}
