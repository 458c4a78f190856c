// Stands in for the RPC SDK's client channel: sends a message to the server and loads the answer
// into that same message, at once (dispatch) or on a thread of its own (asyncDispatch).
package com.mitanex.sdk;

import java.io.IOException;
import java.net.URI;

public abstract class ClientChannel {

	public static ClientChannel channelWithURI(URI anUri) {
		return new HttpClientChannel(anUri);
	}

	/**
	 * Sends the message and replaces its content with the server's answer.
	 */
	protected abstract void exchange(Message aMessage) throws IOException;

	/**
	 * The answer is then read from aMessage; an error answer is thrown as the server's exception.
	 */
	public void dispatch(Message aMessage) throws IOException {
		exchange(aMessage);
		RuntimeException error = aMessage.getException();
		if (error != null) {
			throw error;
		}
	}

	/**
	 * Any answer, an error answer too, goes to completed (where getProcessMessage throws the error);
	 * no answer at all goes to failed. aStartNow is not looked at: every request starts at once.
	 */
	public AsyncRequest asyncDispatch(final Message aMessage, AsyncProxy aProxy, boolean aStartNow, final AsyncRequest.IAsyncRequestCallback aCallback) {
		final AsyncRequest request = new AsyncRequest(aMessage);
		new Thread(() -> {
			try {
				exchange(aMessage);
				request.fError = aMessage.getException();
			} catch (Exception ex) {
				if (aCallback != null) {
					aCallback.failed(request, ex);
				}
				return;
			}
			if (aCallback != null) {
				aCallback.completed(request);
			}
		}).start();
		return request;
	}
}
