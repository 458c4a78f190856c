/*
 * Blocking client stub for the same six Push_BackEnd operations as the async proxy. Each method
 * clones the proxy message, names the operation, writes its parameters, finalizes the message and
 * dispatches it on the client channel. After the dispatch, whether it succeeded or failed, the
 * method copies the message's client ID onto the proxy message and clears the request, then
 * rethrows any stored error. Every throwable, checked ones included, leaves through rethrow, so no
 * method needs a throws clause.
 */
package MitaNex.Quantum.Server;

import com.mitanex.sdk.Message;
import com.mitanex.sdk.TypeManager;

import java.net.URI;
import java.util.UUID;

/**
 * This class extends BaseService_Proxy rather than the SDK Proxy that RemotingSdkBaseService_Proxy
 * uses.
 */
public class Push_BackEnd_Proxy extends BaseService_Proxy implements IPush_BackEnd {

	public Push_BackEnd_Proxy(){
		super();
		// This is set after the base constructor on every path, so the TypeManager package is this
		// namespace whichever constructor is used.
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}

	public Push_BackEnd_Proxy(com.mitanex.sdk.Message message, com.mitanex.sdk.ClientChannel channel){
		super(message, channel);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}

	public Push_BackEnd_Proxy(com.mitanex.sdk.Message message, com.mitanex.sdk.ClientChannel channel, String interfaceName){
		super(message, channel, interfaceName);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}

	public Push_BackEnd_Proxy(URI URL){
		super(URL);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}

	public Push_BackEnd_Proxy(URI URL, String interfaceName){
		super(URL, interfaceName);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}

	public String _getInterfaceName(){
		return "Push_BackEnd";
	}

	/**
	 * The method returns after dispatch and reads no result, since the operation is void.
	 */
	public final void QueuePushNotificationToAllUsers(PushNotification aNotification){
		try{
			// Failures in clone or initializeAsRequestMessage happen outside the inner try. They
			// skip the client ID copy and the clear and go straight to the outer catch.
			Message requestMessage = (Message)(this.getProxyMessage().clone());
			requestMessage.initializeAsRequestMessage("MitaNex_Quantum_Server", this._getActiveInterfaceName(), "QueuePushNotificationToAllUsers");

			Throwable exception = null;
			// Every throwable is caught here so the steps below run even when a write or the
			// dispatch fails.
			try{
				requestMessage.writeComplex("aNotification", aNotification);
				requestMessage.finalizeMessage();
				getProxyClientChannel().dispatch(requestMessage);
			} catch (Throwable e) {
				exception = e;
			}

			// The client ID is read from the request message itself after dispatch and kept on the
			// proxy message for later calls.
			this.getProxyMessage().setClientID(requestMessage.getClientID());
			// The message is cleared before any stored error is rethrown, so clearing happens on
			// both the success and the failure path.
			requestMessage.clear();
			
			if(exception != null){
				throw exception;
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * This follows the same flow, writing the user's UUID as a GUID before the notification.
	 */
	public final void QueuePushNotificationToUser(UUID aUserID, PushNotification aNotification){
		try{
			Message requestMessage = (Message)(this.getProxyMessage().clone());
			requestMessage.initializeAsRequestMessage("MitaNex_Quantum_Server", this._getActiveInterfaceName(), "QueuePushNotificationToUser");

			Throwable exception = null;
			try{
				requestMessage.writeGuid("aUserID", aUserID);
				requestMessage.writeComplex("aNotification", aNotification);
				requestMessage.finalizeMessage();
				getProxyClientChannel().dispatch(requestMessage);
			} catch (Throwable e) {
				exception = e;
			}

			this.getProxyMessage().setClientID(requestMessage.getClientID());
			requestMessage.clear();
			
			if(exception != null){
				throw exception;
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * The GuidArray is written as an array parameter, then the notification.
	 */
	public final void QueuePushNotificationToUsers(GuidArray aUserIDs, PushNotification aNotification){
		try{
			Message requestMessage = (Message)(this.getProxyMessage().clone());
			requestMessage.initializeAsRequestMessage("MitaNex_Quantum_Server", this._getActiveInterfaceName(), "QueuePushNotificationToUsers");

			Throwable exception = null;
			try{
				requestMessage.writeArray("aUserIDs", aUserIDs);
				requestMessage.writeComplex("aNotification", aNotification);
				requestMessage.finalizeMessage();
				getProxyClientChannel().dispatch(requestMessage);
			} catch (Throwable e) {
				exception = e;
			}

			this.getProxyMessage().setClientID(requestMessage.getClientID());
			requestMessage.clear();
			
			if(exception != null){
				throw exception;
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * This has the same shape as QueuePushNotificationToAllUsers under the
	 * SendImmediatePushNotificationToAllDevices operation.
	 */
	public final void SendImmediatePushNotificationToAllDevices(PushNotification aNotification){
		try{
			Message requestMessage = (Message)(this.getProxyMessage().clone());
			requestMessage.initializeAsRequestMessage("MitaNex_Quantum_Server", this._getActiveInterfaceName(), "SendImmediatePushNotificationToAllDevices");

			Throwable exception = null;
			try{
				requestMessage.writeComplex("aNotification", aNotification);
				requestMessage.finalizeMessage();
				getProxyClientChannel().dispatch(requestMessage);
			} catch (Throwable e) {
				exception = e;
			}

			this.getProxyMessage().setClientID(requestMessage.getClientID());
			requestMessage.clear();
			
			if(exception != null){
				throw exception;
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * The parameters match QueuePushNotificationToUser, sent as the SendImmediate operation.
	 */
	public final void SendImmediatePushNotificationToUser(UUID aUserID, PushNotification aNotification){
		try{
			Message requestMessage = (Message)(this.getProxyMessage().clone());
			requestMessage.initializeAsRequestMessage("MitaNex_Quantum_Server", this._getActiveInterfaceName(), "SendImmediatePushNotificationToUser");

			Throwable exception = null;
			try{
				requestMessage.writeGuid("aUserID", aUserID);
				requestMessage.writeComplex("aNotification", aNotification);
				requestMessage.finalizeMessage();
				getProxyClientChannel().dispatch(requestMessage);
			} catch (Throwable e) {
				exception = e;
			}

			this.getProxyMessage().setClientID(requestMessage.getClientID());
			requestMessage.clear();
			
			if(exception != null){
				throw exception;
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * The parameters match QueuePushNotificationToUsers, sent as the SendImmediate operation.
	 */
	public final void SendImmediatePushNotificationToUsers(GuidArray aUserIDs, PushNotification aNotification){
		try{
			Message requestMessage = (Message)(this.getProxyMessage().clone());
			requestMessage.initializeAsRequestMessage("MitaNex_Quantum_Server", this._getActiveInterfaceName(), "SendImmediatePushNotificationToUsers");

			Throwable exception = null;
			try{
				requestMessage.writeArray("aUserIDs", aUserIDs);
				requestMessage.writeComplex("aNotification", aNotification);
				requestMessage.finalizeMessage();
				getProxyClientChannel().dispatch(requestMessage);
			} catch (Throwable e) {
				exception = e;
			}

			this.getProxyMessage().setClientID(requestMessage.getClientID());
			requestMessage.clear();
			
			if(exception != null){
				throw exception;
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	// Rethrows any throwable unchanged without declaring checked exceptions.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original throwable is thrown as it is, and
		// callers need not declare it.
		throw (T) thrown;
	}}
