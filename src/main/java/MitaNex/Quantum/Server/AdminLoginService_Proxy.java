/*
 * Blocking client proxy for the AdminLoginService interface. Each method clones the template
 * message, writes the call, dispatches it and reads the reply from the same message object. Any
 * error during the call is held back until the client ID has been copied to the template and the
 * message cleared. It is then rethrown unchanged, so the cleanup happens on both success and
 * failure.
 */
package MitaNex.Quantum.Server;

import com.mitanex.sdk.Message;
import com.mitanex.sdk.Proxy;
import com.mitanex.sdk.TypeManager;

public class AdminLoginService_Proxy extends Proxy implements IAdminLoginService {

	public AdminLoginService_Proxy() {
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}
	
	
	public AdminLoginService_Proxy(Message message, com.mitanex.sdk.ClientChannel channel) {
		super(message, channel);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}
	
	
	public AdminLoginService_Proxy(Message message, com.mitanex.sdk.ClientChannel channel, String interfaceName) {
		super(message, channel, interfaceName);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}
	
	
	public AdminLoginService_Proxy(java.net.URI uri) {
		super(uri);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}
	
	
	public AdminLoginService_Proxy(java.net.URI uri, String interfaceName) {
		super(uri, interfaceName);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}
	
	public String _getInterfaceName() {
		return "AdminLoginService";
	}
	
	
	public final boolean Login(String aUsername, String aPassword) {
		try {
			Throwable reraise = null;
			boolean reraiseFlag = false;
			boolean result = false;
			Message message = (Message)getProxyMessage().clone();
			message.initializeAsRequestMessage("MitaNex_Quantum_Server", _getActiveInterfaceName(), "Login");
			try {
				message.writeUtf8String("aUsername", aUsername);
				message.writeUtf8String("aPassword", aPassword);
				message.finalizeMessage();
				getProxyClientChannel().dispatch(message);
				// dispatch leaves the reply in the same message object, which is why Result is
				// read from it.
				result = message.readBoolean("Result");
			} catch (Throwable e) {
				reraise = e;
				reraiseFlag = true;
				// A failed call sets false here, but that value is never returned because the
				// saved error is rethrown below.
				result = false;
			}
			getProxyMessage().setClientID(message.getClientID());
			message.clear();
			// rethrow passes checked throwables out even though Login declares none.
			if (reraiseFlag == true && reraise != null)
				throw reraise;
			return result;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
	
	
	public final void Logout() {
		try {
			Throwable reraise = null;
			boolean reraiseFlag = false;
			Message message = (Message)getProxyMessage().clone();
			message.initializeAsRequestMessage("MitaNex_Quantum_Server", _getActiveInterfaceName(), "Logout");
			try {
				message.finalizeMessage();
				getProxyClientChannel().dispatch(message);
			} catch (Throwable e) {
				reraise = e;
				reraiseFlag = true;
			}
			// Runs whether or not dispatch threw, keeping the template's client ID in step with
			// the last reply.
			getProxyMessage().setClientID(message.getClientID());
			message.clear();
			if (reraiseFlag == true && reraise != null)
				throw reraise;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
	
	// Rethrows any throwable, including checked ones, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
