/*
 * Asynchronous stub for QuantumService, whose one operation, ServerVersion, returns a string.
 * beginServerVersion clones the proxy message, names the operation, finalizes it with no
 * parameters, dispatches it and returns an AsyncRequest. endServerVersion takes that AsyncRequest
 * and reads the Result string from its processed message. It then copies the client ID onto the
 * proxy message and clears the response.
 */
package MitaNex.Quantum.Server;

import com.mitanex.sdk.AsyncProxy;
import com.mitanex.sdk.AsyncRequest;
import com.mitanex.sdk.Message;
import com.mitanex.sdk.TypeManager;

import java.io.IOException;
import java.net.URI;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public class QuantumService_AsyncProxy extends AsyncProxy implements IQuantumService_Async {

	public QuantumService_AsyncProxy(){
		super();
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}

	public QuantumService_AsyncProxy(com.mitanex.sdk.Message message, com.mitanex.sdk.ClientChannel channel){
		super(message, channel);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}

	public QuantumService_AsyncProxy(com.mitanex.sdk.Message message, com.mitanex.sdk.ClientChannel channel, String interfaceName){
		super(message, channel, interfaceName);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}

	public QuantumService_AsyncProxy(URI URL){
		super(URL);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}

	public QuantumService_AsyncProxy(URI URL, String interfaceName){
		super(URL, interfaceName);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}

	public String _getInterfaceName(){
		return "QuantumService";
	}

	public final AsyncRequest beginServerVersion(boolean throwExceptions, AsyncRequest.IAsyncRequestCallback callback) throws IOException, BadPaddingException, IllegalBlockSizeException{
		
		Message requestMessage = (Message)(this.getProxyMessage().clone());
		requestMessage.initializeAsRequestMessage("MitaNex_Quantum_Server", this._getActiveInterfaceName(), "ServerVersion");
		// No parameters are written, so the message is finalized right after initialization.
		requestMessage.finalizeMessage();

		return getProxyClientChannel().asyncDispatch(requestMessage, this, throwExceptions,  callback);
	}

	/**
	 * This is synchronized like the Push_BackEnd end methods, guarding the client ID update on the
	 * shared proxy message.
	 */
	public final synchronized String endServerVersion(AsyncRequest asyncResult){
		Message response = asyncResult.getProcessMessage();
		// Result is read before the response is cleared below.
		String result = response.readUtf8String("Result");
		this.getProxyMessage().setClientID(response.getClientID());
		response.clear();
		return result;
	}}
