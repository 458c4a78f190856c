// Stands in for the RPC SDK's asynchronous service proxy: a Proxy whose calls go through
// ClientChannel.asyncDispatch.
package com.mitanex.sdk;

import java.net.URI;

public abstract class AsyncProxy extends Proxy {

	public AsyncProxy() {
	}

	public AsyncProxy(Message aMessage, ClientChannel aChannel) {
		super(aMessage, aChannel);
	}

	public AsyncProxy(Message aMessage, ClientChannel aChannel, String anInterfaceName) {
		super(aMessage, aChannel, anInterfaceName);
	}

	public AsyncProxy(URI anUri) {
		super(anUri);
	}

	public AsyncProxy(URI anUri, String anInterfaceName) {
		super(anUri, anInterfaceName);
	}
}
