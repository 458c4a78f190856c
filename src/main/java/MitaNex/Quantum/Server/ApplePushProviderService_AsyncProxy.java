/*
 * Asynchronous client proxy for the ApplePushProviderService interface, handed out by
 * ServerAccess.getApplePushProviderService. Each begin method clones the template message, writes
 * the method name and arguments, and dispatches it with the caller's callback. Each end method
 * takes the completed request, copies the reply's client ID into the template message and clears
 * the reply, returning nothing. The constructors set the TypeManager package to this server
 * namespace.
 */
package MitaNex.Quantum.Server;

import com.mitanex.sdk.Message;
import com.mitanex.sdk.TypeManager;

public class ApplePushProviderService_AsyncProxy extends com.mitanex.sdk.AsyncProxy implements IApplePushProviderService_Async {

	public ApplePushProviderService_AsyncProxy() {
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}
	
	
	public ApplePushProviderService_AsyncProxy(Message message, com.mitanex.sdk.ClientChannel channel) {
		super(message, channel);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}
	
	
	public ApplePushProviderService_AsyncProxy(Message message, com.mitanex.sdk.ClientChannel channel, String interfaceName) {
		super(message, channel, interfaceName);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}
	
	
	public ApplePushProviderService_AsyncProxy(java.net.URI uri) {
		super(uri);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}
	
	
	public ApplePushProviderService_AsyncProxy(java.net.URI uri, String interfaceName) {
		super(uri, interfaceName);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}
	
	public String _getInterfaceName() {
		return "ApplePushProviderService";
	}
	
	
	public final com.mitanex.sdk.AsyncRequest beginRegisterDevice(byte[] aDeviceToken, AppleDeviceType aDeviceType, String aAdditionalInfo, boolean raiseExceptions, com.mitanex.sdk.AsyncRequest.IAsyncRequestCallback callback) throws java.io.IOException, javax.crypto.BadPaddingException, javax.crypto.IllegalBlockSizeException {
		Message message = (Message)getProxyMessage().clone();
		message.initializeAsRequestMessage("MitaNex_Quantum_Server", _getActiveInterfaceName(), "RegisterDevice");
		message.writeBinary("aDeviceToken", aDeviceToken);
		// The enum goes out as its ordinal (iOS 0, macOS 1, Web 2), so a null aDeviceType throws
		// NullPointerException before anything is dispatched.
		message.writeEnum("aDeviceType", aDeviceType.ordinal());
		message.writeUtf8String("aAdditionalInfo", aAdditionalInfo);
		message.finalizeMessage();
		return getProxyClientChannel().asyncDispatch(message, this, raiseExceptions, callback);
	}
	
	
	/**
	 * No value is read from the reply; the call only confirms completion and carries the client ID
	 * forward.
	 */
	public final synchronized void endRegisterDevice(com.mitanex.sdk.AsyncRequest request) {
		Message in_msg = request.getProcessMessage();
		getProxyMessage().setClientID(in_msg.getClientID());
		in_msg.clear();
	}
	
	
	/**
	 * Sends only the token, with no device type or additional info.
	 */
	public final com.mitanex.sdk.AsyncRequest beginUnregisterDevice(byte[] aDeviceToken, boolean raiseExceptions, com.mitanex.sdk.AsyncRequest.IAsyncRequestCallback callback) throws java.io.IOException, javax.crypto.BadPaddingException, javax.crypto.IllegalBlockSizeException {
		Message message = (Message)getProxyMessage().clone();
		message.initializeAsRequestMessage("MitaNex_Quantum_Server", _getActiveInterfaceName(), "UnregisterDevice");
		message.writeBinary("SdeviceToken", aDeviceToken);
		message.finalizeMessage();
		return getProxyClientChannel().asyncDispatch(message, this, raiseExceptions, callback);
	}
	
	
	/**
	 * Same bookkeeping as endRegisterDevice.
	 */
	public final synchronized void endUnregisterDevice(com.mitanex.sdk.AsyncRequest request) {
		Message in_msg = request.getProcessMessage();
		getProxyMessage().setClientID(in_msg.getClientID());
		in_msg.clear();
	}
	
}
