/*
 * Asynchronous client proxy for registering and unregistering a device by a string registration
 * ID. Each begin method clones the stored proxy message, names the operation and writes the string
 * arguments. It then finalizes the message and passes it, with the caller's flag and callback, to
 * asyncDispatch. The matching end method is synchronized on the proxy and reads no result. It
 * copies the reply's client ID into the stored message and clears the reply.
 */
package MitaNex.Quantum.Server;

import com.mitanex.sdk.AsyncProxy;
import com.mitanex.sdk.AsyncRequest;
import com.mitanex.sdk.ClientChannel;
import com.mitanex.sdk.Message;
import com.mitanex.sdk.TypeManager;

import java.io.IOException;
import java.net.URI;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public class GooglePushProviderService_AsyncProxy extends AsyncProxy implements IGooglePushProviderService_Async {

    public GooglePushProviderService_AsyncProxy() {
        TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
    }

    public GooglePushProviderService_AsyncProxy(Message message, ClientChannel clientChannel) {
        super(message, clientChannel);
        TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
    }

    public GooglePushProviderService_AsyncProxy(Message message, ClientChannel clientChannel, String interfaceName) {
        super(message, clientChannel, interfaceName);
        TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
    }

    public GooglePushProviderService_AsyncProxy(URI serviceUri) {
        super(serviceUri);
        TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
    }

    public GooglePushProviderService_AsyncProxy(URI serviceUri, String interfaceName) {
        super(serviceUri, interfaceName);
        TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
    }

    @Override
    public String _getInterfaceName() {
        return "GooglePushProviderService";
    }

    @Override
    public final AsyncRequest beginRegisterDevice(String aRegistrationID, String additionalInfo, boolean current_thread_execution, final AsyncRequest.IAsyncRequestCallback dispatch_callback) throws IOException, BadPaddingException, IllegalBlockSizeException {
        Message requestMessage = (Message)this.getProxyMessage().clone();
        // The operation names match those ApplePushProviderService_Proxy sends, but here the
        // device is named by a string registration ID rather than a byte token.
        requestMessage.initializeAsRequestMessage("MitaNex_Quantum_Server", this._getActiveInterfaceName(), "RegisterDevice");

        requestMessage.writeUtf8String("aRegistrationID", aRegistrationID);

        // additionalInfo is written under its own name, without the a prefix the other field
        // carries.
        requestMessage.writeUtf8String("additionalInfo", additionalInfo);

        requestMessage.finalizeMessage();

        // The AsyncRequest comes back at once; endRegisterDevice is what later takes the reply
        // from it.
        return this.getProxyClientChannel().asyncDispatch(requestMessage, this, current_thread_execution, dispatch_callback);
    }

    @Override
    synchronized public final void endRegisterDevice(final AsyncRequest async_result)  {
        // No try block here: if getProcessMessage or setClientID throws, the reply is not cleared.
        Message responseMessage = async_result.getProcessMessage();
        this.getProxyMessage().setClientID(responseMessage.getClientID());
        responseMessage.clear();
    }

    @Override
    public final AsyncRequest beginUnregisterDevice(String aRegistrationID, boolean current_thread_execution, final AsyncRequest.IAsyncRequestCallback dispatch_callback) throws IOException, BadPaddingException, IllegalBlockSizeException {
        Message requestMessage = (Message)this.getProxyMessage().clone();
        requestMessage.initializeAsRequestMessage("MitaNex_Quantum_Server", this._getActiveInterfaceName(), "UnregisterDevice");

        // Only the registration ID is sent for unregistering.
        requestMessage.writeUtf8String("aRegistrationID", aRegistrationID);

        requestMessage.finalizeMessage();

        return this.getProxyClientChannel().asyncDispatch(requestMessage, this, current_thread_execution, dispatch_callback);
    }

    @Override
    synchronized public final void endUnregisterDevice(final AsyncRequest async_result)  {
        Message responseMessage = async_result.getProcessMessage();
        this.getProxyMessage().setClientID(responseMessage.getClientID());
        responseMessage.clear();
    }

}
