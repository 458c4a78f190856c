// Stands in for the RPC SDK's error for a session the server does not know; TypeManager maps its
// transport names to this class.
package com.mitanex.sdk;

public class SessionNotFoundException extends ServerException {

	public SessionNotFoundException(String aMessage, boolean aFromServer) {
		super(aMessage, aFromServer);
	}
}
