// Stands in for the RPC SDK's asynchronous call: the message that carries the server's answer.
package com.mitanex.sdk;

public class AsyncRequest {

	public interface IAsyncRequestCallback {
		void completed(AsyncRequest request);

		void failed(AsyncRequest request, Exception ex);
	}

	private final Message fMessage;
	RuntimeException fError;

	AsyncRequest(Message aMessage) {
		fMessage = aMessage;
	}

	/**
	 * The answer; an error answer is thrown as the server's exception instead.
	 */
	public Message getProcessMessage() {
		if (fError != null) {
			throw fError;
		}
		return fMessage;
	}
}
