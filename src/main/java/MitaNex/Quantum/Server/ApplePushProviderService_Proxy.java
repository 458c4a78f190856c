/*
 * Client proxy that turns RegisterDevice and UnregisterDevice calls into request messages and
 * sends them synchronously over the proxy's client channel. Each call clones the proxy's stored
 * message and stamps the clone with the service and operation names. It then writes the arguments
 * as named fields, finalizes the clone and dispatches it. Afterwards it copies the clone's client
 * ID back to the stored message and clears the clone. Anything thrown on the way is held until
 * that bookkeeping is done, then rethrown unchecked.
 */
package MitaNex.Quantum.Server;

import com.mitanex.sdk.ClientChannel;
import com.mitanex.sdk.Message;
import com.mitanex.sdk.TypeManager;

import java.net.URI;

public class ApplePushProviderService_Proxy extends BaseService_Proxy implements IApplePushProviderService {

    public ApplePushProviderService_Proxy() {
        // Every constructor ends by passing the shared namespace constant to the static
        // TypeManager.setPackage, so each way of creating an instance sets it.
        TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
    }

    public ApplePushProviderService_Proxy(Message message, ClientChannel clientChannel) {
        super(message, clientChannel);
        TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
    }

    public ApplePushProviderService_Proxy(Message message, ClientChannel clientChannel, String interfaceName) {
        super(message, clientChannel, interfaceName);
        TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
    }

    public ApplePushProviderService_Proxy(URI serviceUri) {
        super(serviceUri);
        TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
    }

    public ApplePushProviderService_Proxy(URI serviceUri, String interfaceName) {
        super(serviceUri, interfaceName);
        TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
    }

    @Override
    public String _getInterfaceName() {
        return "ApplePushProviderService";
    }

    @Override
    public final void RegisterDevice(byte[] aDeviceToken, AppleDeviceType aDeviceType, String aAdditionalInfo)  {
        try {
            Message requestMessage = (Message)this.getProxyMessage().clone();

            // The first argument is an underscored literal, not the dotted TARGET_NAMESPACE
            // constant.
            requestMessage.initializeAsRequestMessage("MitaNex_Quantum_Server", this._getActiveInterfaceName(), "RegisterDevice");

            // Holds whatever is thrown while writing or dispatching, so the client ID copy and
            // clear below run on success and failure alike; a throw from clone or
            // initializeAsRequestMessage above skips them.
            Throwable $suppression;
            try {

                requestMessage.writeBinary("aDeviceToken", aDeviceToken);

                // The enum is sent by ordinal, so reordering the AppleDeviceType constants changes
                // the number sent; a null aDeviceType throws here and takes the failure path.
                requestMessage.writeEnum("aDeviceType", aDeviceType.ordinal());

                requestMessage.writeUtf8String("aAdditionalInfo", aAdditionalInfo);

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
            // Every throwable, checked ones included, leaves through rethrow$, so the method needs
            // no throws clause.
            throw rethrow$($_ex);
        }
    }

    @Override
    public final void UnregisterDevice(byte[] aDeviceToken)  {
        try {
            Message requestMessage = (Message)this.getProxyMessage().clone();

            requestMessage.initializeAsRequestMessage("MitaNex_Quantum_Server", this._getActiveInterfaceName(), "UnregisterDevice");

            Throwable $suppression;
            try {

                requestMessage.writeBinary("SdeviceToken", aDeviceToken);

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
        // T erases to Throwable, so the cast is unchecked and the original throwable propagates
        // unwrapped; the RuntimeException return type only lets callers write throw rethrow$(...),
        // since the method never returns.
        throw (T) thrown;
    }

}
