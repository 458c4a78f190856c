/*
 * Blocking stub for QuantumService, built on QuantumBaseService_Proxy, with the single
 * ServerVersion call. It sends the operation with no parameters and, after dispatch, reads the
 * Result string back from the same message. It then copies the client ID onto the proxy message
 * and clears the message. Finally it either returns the string or rethrows the error raised along
 * the way.
 */
package MitaNex.Quantum.Server;

import com.mitanex.sdk.Message;
import com.mitanex.sdk.TypeManager;

import java.net.URI;

public class QuantumService_Proxy extends QuantumBaseService_Proxy implements IQuantumService {

	public QuantumService_Proxy(){
		super();
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}

	public QuantumService_Proxy(com.mitanex.sdk.Message message, com.mitanex.sdk.ClientChannel channel){
		super(message, channel);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}

	public QuantumService_Proxy(com.mitanex.sdk.Message message, com.mitanex.sdk.ClientChannel channel, String interfaceName){
		super(message, channel, interfaceName);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}

	public QuantumService_Proxy(URI URL){
		super(URL);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}

	public QuantumService_Proxy(URI URL, String interfaceName){
		super(URL, interfaceName);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}

	/**
	 * This overrides the QuantumBaseService name inherited from the parent class.
	 */
	public String _getInterfaceName(){
		return "QuantumService";
	}

	public final String ServerVersion(){
		try{
			Message requestMessage = (Message)(this.getProxyMessage().clone());
			requestMessage.initializeAsRequestMessage("MitaNex_Quantum_Server", this._getActiveInterfaceName(), "ServerVersion");
			String result = null;
			Throwable exception = null;
			try{
				requestMessage.finalizeMessage();
				getProxyClientChannel().dispatch(requestMessage);
				// Result is read from the request message object, which holds the reply once
				// dispatch returns.
				result = requestMessage.readUtf8String("Result");
			} catch (Throwable e) {
				// result is reset to null on failure, but the stored exception is thrown before
				// result could be returned.
				result = null;
				exception = e;
			}

			this.getProxyMessage().setClientID(requestMessage.getClientID());
			requestMessage.clear();
			
			if(exception != null){
				throw exception;
			}
			return result;
		} catch (Throwable undeclared) {
			// Checked exceptions leave through rethrow, so ServerVersion declares none.
			throw rethrow(undeclared);
		}
	}

	// Rethrows any throwable unchanged without declaring checked exceptions.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}}
