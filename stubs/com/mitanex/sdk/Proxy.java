// Stands in for the RPC SDK's service proxy: the message a generated proxy clones for each call
// and the channel it sends them on.
package com.mitanex.sdk;

import java.net.URI;

public abstract class Proxy {
	private Message fMessage;
	private ClientChannel fChannel;
	private String fInterfaceName;

	public Proxy() {
	}

	public Proxy(Message aMessage, ClientChannel aChannel) {
		fMessage = aMessage;
		fChannel = aChannel;
	}

	public Proxy(Message aMessage, ClientChannel aChannel, String anInterfaceName) {
		this(aMessage, aChannel);
		fInterfaceName = anInterfaceName;
	}

	public Proxy(URI anUri) {
		this(new BinMessage(), ClientChannel.channelWithURI(anUri));
	}

	public Proxy(URI anUri, String anInterfaceName) {
		this(new BinMessage(), ClientChannel.channelWithURI(anUri), anInterfaceName);
	}

	public abstract String _getInterfaceName();

	/**
	 * The interface name given at construction, else the service's own.
	 */
	public String _getActiveInterfaceName() {
		return fInterfaceName != null ? fInterfaceName : _getInterfaceName();
	}

	public Message getProxyMessage() {
		return fMessage;
	}

	public ClientChannel getProxyClientChannel() {
		return fChannel;
	}
}
