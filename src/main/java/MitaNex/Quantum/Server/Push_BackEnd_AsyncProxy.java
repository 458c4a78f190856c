/*
 * Client-side asynchronous stub for the Push_BackEnd interface, with six operations that queue or
 * immediately send a PushNotification to one user, a GuidArray of users, or everyone. Each
 * operation has two parts. The begin method clones the proxy message, writes the named parameters,
 * finalizes the message and hands it to asyncDispatch on the client channel. The end method takes
 * the processed message from the returned AsyncRequest, copies its client ID onto the proxy
 * message and clears it. A begin call must therefore come before its matching end call, and the
 * end call must get the same AsyncRequest.
 */
package MitaNex.Quantum.Server;

import com.mitanex.sdk.AsyncProxy;
import com.mitanex.sdk.AsyncRequest;
import com.mitanex.sdk.Message;
import com.mitanex.sdk.TypeManager;

import java.io.IOException;
import java.net.URI;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public class Push_BackEnd_AsyncProxy extends AsyncProxy implements IPush_BackEnd_Async {

	public Push_BackEnd_AsyncProxy(){
		super();
		// This runs after the base constructor on every constructor path, so each way of building
		// the proxy sets the TypeManager package to this namespace.
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}

	public Push_BackEnd_AsyncProxy(com.mitanex.sdk.Message message, com.mitanex.sdk.ClientChannel channel){
		super(message, channel);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}

	/**
	 * The interfaceName goes to the base class; requests take their interface from
	 * _getActiveInterfaceName, not from the fixed name below.
	 */
	public Push_BackEnd_AsyncProxy(com.mitanex.sdk.Message message, com.mitanex.sdk.ClientChannel channel, String interfaceName){
		super(message, channel, interfaceName);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}

	public Push_BackEnd_AsyncProxy(URI URL){
		super(URL);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}

	public Push_BackEnd_AsyncProxy(URI URL, String interfaceName){
		super(URL, interfaceName);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}

	public String _getInterfaceName(){
		// This is the fixed interface name; Push_BackEnd_Proxy returns the same string.
		return "Push_BackEnd";
	}

	/**
	 * The method returns once the request is handed to the channel. throwExceptions and callback
	 * pass straight through to asyncDispatch, and endQueuePushNotificationToAllUsers needs the
	 * AsyncRequest it returns.
	 */
	public final AsyncRequest beginQueuePushNotificationToAllUsers(PushNotification aNotification, boolean throwExceptions, AsyncRequest.IAsyncRequestCallback callback) throws IOException, BadPaddingException, IllegalBlockSizeException{
		
		// initializeAsRequestMessage and the writes below act on this clone, not on the shared
		// proxy message.
		Message requestMessage = (Message)(this.getProxyMessage().clone());
		// The operation string is the method name without its begin prefix, the same string the
		// synchronous proxy sends.
		requestMessage.initializeAsRequestMessage("MitaNex_Quantum_Server", this._getActiveInterfaceName(), "QueuePushNotificationToAllUsers");
		requestMessage.writeComplex("aNotification", aNotification);
		// The message is finalized only after every parameter is written; each write uses the
		// parameter name as its key.
		requestMessage.finalizeMessage();

		return getProxyClientChannel().asyncDispatch(requestMessage, this, throwExceptions,  callback);
	}

	/**
	 * The method is synchronized so that end calls on one proxy do not interleave their updates to
	 * the shared proxy message; the begin methods are not synchronized.
	 */
	public final synchronized void endQueuePushNotificationToAllUsers(AsyncRequest asyncResult){
		Message response = asyncResult.getProcessMessage();
		// The proxy message takes the response's client ID, so later calls start from the latest
		// value.
		this.getProxyMessage().setClientID(response.getClientID());
		// Nothing else is read from the response before it is cleared, because the operation
		// returns void.
		response.clear();
	}
	/**
	 * This follows the same pattern, writing the user's UUID as a GUID ahead of the notification.
	 */
	public final AsyncRequest beginQueuePushNotificationToUser(UUID aUserID, PushNotification aNotification, boolean throwExceptions, AsyncRequest.IAsyncRequestCallback callback) throws IOException, BadPaddingException, IllegalBlockSizeException{
		
		Message requestMessage = (Message)(this.getProxyMessage().clone());
		requestMessage.initializeAsRequestMessage("MitaNex_Quantum_Server", this._getActiveInterfaceName(), "QueuePushNotificationToUser");
		requestMessage.writeGuid("aUserID", aUserID);
		requestMessage.writeComplex("aNotification", aNotification);
		requestMessage.finalizeMessage();

		return getProxyClientChannel().asyncDispatch(requestMessage, this, throwExceptions,  callback);
	}

	public final synchronized void endQueuePushNotificationToUser(AsyncRequest asyncResult){
		Message response = asyncResult.getProcessMessage();
		this.getProxyMessage().setClientID(response.getClientID());
		response.clear();
	}
	/**
	 * The recipients go in as an array parameter, ahead of the notification.
	 */
	public final AsyncRequest beginQueuePushNotificationToUsers(GuidArray aUserIDs, PushNotification aNotification, boolean throwExceptions, AsyncRequest.IAsyncRequestCallback callback) throws IOException, BadPaddingException, IllegalBlockSizeException{
		
		Message requestMessage = (Message)(this.getProxyMessage().clone());
		requestMessage.initializeAsRequestMessage("MitaNex_Quantum_Server", this._getActiveInterfaceName(), "QueuePushNotificationToUsers");
		requestMessage.writeArray("aUserIDs", aUserIDs);
		requestMessage.writeComplex("aNotification", aNotification);
		requestMessage.finalizeMessage();

		return getProxyClientChannel().asyncDispatch(requestMessage, this, throwExceptions,  callback);
	}

	public final synchronized void endQueuePushNotificationToUsers(AsyncRequest asyncResult){
		Message response = asyncResult.getProcessMessage();
		this.getProxyMessage().setClientID(response.getClientID());
		response.clear();
	}
	/**
	 * The message has the same shape as the all-users queue call but uses a different operation
	 * name.
	 */
	public final AsyncRequest beginSendImmediatePushNotificationToAllDevices(PushNotification aNotification, boolean throwExceptions, AsyncRequest.IAsyncRequestCallback callback) throws IOException, BadPaddingException, IllegalBlockSizeException{
		
		Message requestMessage = (Message)(this.getProxyMessage().clone());
		requestMessage.initializeAsRequestMessage("MitaNex_Quantum_Server", this._getActiveInterfaceName(), "SendImmediatePushNotificationToAllDevices");
		requestMessage.writeComplex("aNotification", aNotification);
		requestMessage.finalizeMessage();

		return getProxyClientChannel().asyncDispatch(requestMessage, this, throwExceptions,  callback);
	}

	public final synchronized void endSendImmediatePushNotificationToAllDevices(AsyncRequest asyncResult){
		Message response = asyncResult.getProcessMessage();
		this.getProxyMessage().setClientID(response.getClientID());
		response.clear();
	}
	/**
	 * The arguments match beginQueuePushNotificationToUser, sent under the SendImmediate operation
	 * name.
	 */
	public final AsyncRequest beginSendImmediatePushNotificationToUser(UUID aUserID, PushNotification aNotification, boolean throwExceptions, AsyncRequest.IAsyncRequestCallback callback) throws IOException, BadPaddingException, IllegalBlockSizeException{
		
		Message requestMessage = (Message)(this.getProxyMessage().clone());
		requestMessage.initializeAsRequestMessage("MitaNex_Quantum_Server", this._getActiveInterfaceName(), "SendImmediatePushNotificationToUser");
		requestMessage.writeGuid("aUserID", aUserID);
		requestMessage.writeComplex("aNotification", aNotification);
		requestMessage.finalizeMessage();

		return getProxyClientChannel().asyncDispatch(requestMessage, this, throwExceptions,  callback);
	}

	public final synchronized void endSendImmediatePushNotificationToUser(AsyncRequest asyncResult){
		Message response = asyncResult.getProcessMessage();
		this.getProxyMessage().setClientID(response.getClientID());
		response.clear();
	}
	/**
	 * This mirrors beginQueuePushNotificationToUsers under the SendImmediate operation name.
	 */
	public final AsyncRequest beginSendImmediatePushNotificationToUsers(GuidArray aUserIDs, PushNotification aNotification, boolean throwExceptions, AsyncRequest.IAsyncRequestCallback callback) throws IOException, BadPaddingException, IllegalBlockSizeException{
		
		Message requestMessage = (Message)(this.getProxyMessage().clone());
		requestMessage.initializeAsRequestMessage("MitaNex_Quantum_Server", this._getActiveInterfaceName(), "SendImmediatePushNotificationToUsers");
		requestMessage.writeArray("aUserIDs", aUserIDs);
		requestMessage.writeComplex("aNotification", aNotification);
		requestMessage.finalizeMessage();

		return getProxyClientChannel().asyncDispatch(requestMessage, this, throwExceptions,  callback);
	}

	/**
	 * Like every end method here, this only updates the client ID and clears the response.
	 */
	public final synchronized void endSendImmediatePushNotificationToUsers(AsyncRequest asyncResult){
		Message response = asyncResult.getProcessMessage();
		this.getProxyMessage().setClientID(response.getClientID());
		response.clear();
	}}
