/*
 * Synchronous client proxy for Login and Logout, with each request tagged with a roservicegroups
 * attribute of BackEnd. A call clones the proxy's stored message, sets the attribute and names the
 * operation. It writes the arguments, finalizes and dispatches the message, then reads any result
 * back from that same message object. Whatever happens between writing and reading, the client ID
 * is copied to the stored message and the clone is cleared. Only then is the result returned or
 * the held throwable rethrown.
 */
package MitaNex.Quantum.Server;

import com.mitanex.sdk.ClientChannel;
import com.mitanex.sdk.Message;
import com.mitanex.sdk.Proxy;
import com.mitanex.sdk.TypeManager;

import java.net.URI;
import java.util.HashMap;

public class BackEnd_LoginService_Proxy extends Proxy implements IBackEnd_LoginService {

    public BackEnd_LoginService_Proxy() {
        TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
    }

    public BackEnd_LoginService_Proxy(Message message, ClientChannel clientChannel) {
        super(message, clientChannel);
        TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
    }

    public BackEnd_LoginService_Proxy(Message message, ClientChannel clientChannel, String interfaceName) {
        super(message, clientChannel, interfaceName);
        TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
    }

    public BackEnd_LoginService_Proxy(URI serviceUri) {
        super(serviceUri);
        TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
    }

    public BackEnd_LoginService_Proxy(URI serviceUri, String interfaceName) {
        super(serviceUri, interfaceName);
        TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
    }

    @Override
    public String _getInterfaceName() {
        return "BackEnd_LoginService";
    }

    @Override
    public final boolean Login(String aApplicationKey, String aPasswordHash)  {
        try {
            Message requestMessage = (Message)this.getProxyMessage().clone();

            HashMap<String, String> $attributes = new HashMap<String, String>();
            $attributes.put("roservicegroups", "BackEnd");
            // Attributes are applied before initializeAsRequestMessage, the same order
            // BackEnd_LoginService_AsyncProxy uses.
            requestMessage.setupAttributes($attributes);

            requestMessage.initializeAsRequestMessage("MitaNex_Quantum_Server", this._getActiveInterfaceName(), "Login");

            boolean Result;
            Throwable $suppression;
            try {

                requestMessage.writeUtf8String("aApplicationKey", aApplicationKey);

                requestMessage.writeUtf8String("aPasswordHash", aPasswordHash);

                requestMessage.finalizeMessage();

                this.getProxyClientChannel().dispatch(requestMessage);

                // Result is read from the same message object that was just dispatched.
                Result = requestMessage.readBoolean("Result");
                $suppression = null;
            } catch (Throwable _$suppression) {
                $suppression = _$suppression;
                // false only satisfies definite assignment; $suppression is non-null on this path,
                // so the method rethrows below and never returns this value.
                Result = false;
            }
            // This runs on both paths, so a failed login still copies the clone's client ID to the
            // stored message.
            this.getProxyMessage().setClientID(requestMessage.getClientID());
            requestMessage.clear();
            if ($suppression != null) {
                throw $suppression;
            }

            return Result;
        } catch (Throwable $_ex) {
            // Checked exceptions from the channel leave unwrapped through rethrow$, though none is
            // declared.
            throw rethrow$($_ex);
        }
    }

    @Override
    public final void Logout()  {
        try {
            Message requestMessage = (Message)this.getProxyMessage().clone();

            HashMap<String, String> $attributes = new HashMap<String, String>();
            $attributes.put("roservicegroups", "BackEnd");
            requestMessage.setupAttributes($attributes);

            requestMessage.initializeAsRequestMessage("MitaNex_Quantum_Server", this._getActiveInterfaceName(), "Logout");

            Throwable $suppression;
            try {

                requestMessage.finalizeMessage();

                this.getProxyClientChannel().dispatch(requestMessage);

                $suppression = null;
            } catch (Throwable _$suppression) {
                $suppression = _$suppression;
            }
            this.getProxyMessage().setClientID(requestMessage.getClientID());
            requestMessage.clear();
            if ($suppression != null) {
                throw $suppression;
            }
        } catch (Throwable $_ex) {
            throw rethrow$($_ex);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The throwable is thrown as it is, never wrapped in another exception.
        throw (T) thrown;
    }

}
