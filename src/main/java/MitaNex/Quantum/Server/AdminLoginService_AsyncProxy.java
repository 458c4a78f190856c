/*
 * Asynchronous client proxy for the AdminLoginService interface. Each begin method clones the
 * proxy's template message, writes the method name and arguments, and dispatches it on the channel
 * with the caller's callback. The matching end method is called with the completed request. It
 * reads the reply, copies the reply's client ID back into the template message so later requests
 * carry it, and clears the reply. Every constructor also sets the TypeManager package to this
 * server namespace.
 */
package MitaNex.Quantum.Server;

import com.mitanex.sdk.Message;
import com.mitanex.sdk.TypeManager;

public class AdminLoginService_AsyncProxy extends com.mitanex.sdk.AsyncProxy implements IAdminLoginService_Async {

	public AdminLoginService_AsyncProxy() {
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}
	
	
	public AdminLoginService_AsyncProxy(Message message, com.mitanex.sdk.ClientChannel channel) {
		super(message, channel);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}
	
	
	public AdminLoginService_AsyncProxy(Message message, com.mitanex.sdk.ClientChannel channel, String interfaceName) {
		super(message, channel, interfaceName);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}
	
	
	public AdminLoginService_AsyncProxy(java.net.URI uri) {
		super(uri);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}
	
	
	public AdminLoginService_AsyncProxy(java.net.URI uri, String interfaceName) {
		super(uri, interfaceName);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}
	
	public String _getInterfaceName() {
		return "AdminLoginService";
	}
	
	
	public final com.mitanex.sdk.AsyncRequest beginLogin(String aUsername, String aPassword, boolean raiseExceptions, com.mitanex.sdk.AsyncRequest.IAsyncRequestCallback callback) throws java.io.IOException, javax.crypto.BadPaddingException, javax.crypto.IllegalBlockSizeException {
		// Works on a clone, so the argument fields go into a per-request message and not into the
		// proxy's template.
		Message message = (Message)getProxyMessage().clone();
		message.initializeAsRequestMessage("MitaNex_Quantum_Server", _getActiveInterfaceName(), "Login");
		message.writeUtf8String("aUsername", aUsername);
		message.writeUtf8String("aPassword", aPassword);
		message.finalizeMessage();
		return getProxyClientChannel().asyncDispatch(message, this, raiseExceptions, callback);
	}
	
	
	/**
	 * Synchronized, so end calls on this proxy update the template's client ID one at a time;
	 * Result is read before the reply is cleared.
	 */
	public final synchronized boolean endLogin(com.mitanex.sdk.AsyncRequest request) {
		Message in_msg = request.getProcessMessage();
		boolean result = in_msg.readBoolean("Result");
		getProxyMessage().setClientID(in_msg.getClientID());
		in_msg.clear();
		return result;
	}
	
	
	public final com.mitanex.sdk.AsyncRequest beginLogout(boolean raiseExceptions, com.mitanex.sdk.AsyncRequest.IAsyncRequestCallback callback) throws java.io.IOException, javax.crypto.BadPaddingException, javax.crypto.IllegalBlockSizeException {
		Message message = (Message)getProxyMessage().clone();
		message.initializeAsRequestMessage("MitaNex_Quantum_Server", _getActiveInterfaceName(), "Logout");
		message.finalizeMessage();
		return getProxyClientChannel().asyncDispatch(message, this, raiseExceptions, callback);
	}
	
	
	/**
	 * Same bookkeeping as endLogin with no result: only the client ID is carried over.
	 */
	public final synchronized void endLogout(com.mitanex.sdk.AsyncRequest request) {
		Message in_msg = request.getProcessMessage();
		getProxyMessage().setClientID(in_msg.getClientID());
		in_msg.clear();
	}
	
}
