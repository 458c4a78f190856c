/*
 * Asynchronous client proxy for Login and Logout, each split into a begin half and an end half. A
 * begin method clones the proxy's stored message and tags it with a roservicegroups attribute of
 * BackEnd. It then names the operation, writes the arguments, finalizes the message and hands it
 * to asyncDispatch, returning the AsyncRequest. The end method takes that AsyncRequest and works
 * on its process message. It sets the same attribute, reads any result, copies the client ID back
 * into the stored message and clears the reply.
 */
package MitaNex.Quantum.Server;

import com.mitanex.sdk.AsyncProxy;
import com.mitanex.sdk.AsyncRequest;
import com.mitanex.sdk.ClientChannel;
import com.mitanex.sdk.Message;
import com.mitanex.sdk.TypeManager;

import java.io.IOException;
import java.net.URI;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public class BackEnd_LoginService_AsyncProxy extends AsyncProxy implements IBackEnd_LoginService_Async {

    public BackEnd_LoginService_AsyncProxy() {
        TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
    }

    public BackEnd_LoginService_AsyncProxy(Message message, ClientChannel clientChannel) {
        super(message, clientChannel);
        TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
    }

    public BackEnd_LoginService_AsyncProxy(Message message, ClientChannel clientChannel, String interfaceName) {
        super(message, clientChannel, interfaceName);
        TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
    }

    public BackEnd_LoginService_AsyncProxy(URI serviceUri) {
        super(serviceUri);
        TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
    }

    public BackEnd_LoginService_AsyncProxy(URI serviceUri, String interfaceName) {
        super(serviceUri, interfaceName);
        TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
    }

    @Override
    public String _getInterfaceName() {
        return "BackEnd_LoginService";
    }

    @Override
    public final AsyncRequest beginLogin(String aApplicationKey, String aPasswordHash, boolean current_thread_execution, final AsyncRequest.IAsyncRequestCallback dispatch_callback) throws IOException, BadPaddingException, IllegalBlockSizeException {
        Message requestMessage = (Message)this.getProxyMessage().clone();

        HashMap<String, String> $attributes = new HashMap<String, String>();
        // The attribute map is applied before initializeAsRequestMessage, and the end methods set
        // the same group on the reply before reading it.
        $attributes.put("roservicegroups", "BackEnd");
        requestMessage.setupAttributes($attributes);

        requestMessage.initializeAsRequestMessage("MitaNex_Quantum_Server", this._getActiveInterfaceName(), "Login");

        requestMessage.writeUtf8String("aApplicationKey", aApplicationKey);

        requestMessage.writeUtf8String("aPasswordHash", aPasswordHash);

        requestMessage.finalizeMessage();

        // This proxy, the current_thread_execution flag and the callback pass through unchanged;
        // the reply is read later by endLogin, not here.
        return this.getProxyClientChannel().asyncDispatch(requestMessage, this, current_thread_execution, dispatch_callback);
    }

    @Override
    synchronized public final boolean endLogin(final AsyncRequest async_result)  {
        Message responseMessage = async_result.getProcessMessage();

        HashMap<String, String> $attributes = new HashMap<String, String>();
        $attributes.put("roservicegroups", "BackEnd");
        responseMessage.setupAttributes($attributes);

        // No try block guards this read: if it throws, the client ID is not copied and the reply
        // is not cleared.
        boolean Result = responseMessage.readBoolean("Result");

        // The stored message gets the reply's client ID, and it is the message every later begin
        // call clones.
        this.getProxyMessage().setClientID(responseMessage.getClientID());
        responseMessage.clear();

        return Result;
    }

    @Override
    public final AsyncRequest beginLogout(boolean current_thread_execution, final AsyncRequest.IAsyncRequestCallback dispatch_callback) throws IOException, BadPaddingException, IllegalBlockSizeException {
        Message requestMessage = (Message)this.getProxyMessage().clone();

        HashMap<String, String> $attributes = new HashMap<String, String>();
        $attributes.put("roservicegroups", "BackEnd");
        requestMessage.setupAttributes($attributes);

        requestMessage.initializeAsRequestMessage("MitaNex_Quantum_Server", this._getActiveInterfaceName(), "Logout");

        // Logout carries no arguments, so the request is finalized straight after initialization.
        requestMessage.finalizeMessage();

        return this.getProxyClientChannel().asyncDispatch(requestMessage, this, current_thread_execution, dispatch_callback);
    }

    @Override
    synchronized public final void endLogout(final AsyncRequest async_result)  {
        Message responseMessage = async_result.getProcessMessage();

        HashMap<String, String> $attributes = new HashMap<String, String>();
        $attributes.put("roservicegroups", "BackEnd");
        responseMessage.setupAttributes($attributes);

        // No result is read; this end call only carries the client ID back and clears the reply.
        this.getProxyMessage().setClientID(responseMessage.getClientID());
        responseMessage.clear();
    }

}
