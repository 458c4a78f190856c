/*
 * Client-side proxy that turns RegisterDevice and UnregisterDevice calls into request messages
 * sent over a channel held by the base class. Each call clones the base proxy message and
 * initializes the clone as a request naming the namespace string, the active interface name and
 * the method. It then writes the string arguments under their parameter names, finalizes the
 * message and dispatches it. Afterwards the client ID is copied from the clone back into the
 * shared proxy message, and the clone is cleared.
 */
package MitaNex.Quantum.Server;

import com.mitanex.sdk.ClientChannel;
import com.mitanex.sdk.Message;
import com.mitanex.sdk.TypeManager;

import java.net.URI;

public class GooglePushProviderService_Proxy extends BaseService_Proxy implements IGooglePushProviderService {
  public GooglePushProviderService_Proxy() {
    // Every constructor sets the TypeManager package to the same namespace constant, whichever
    // base constructor it chains to.
    TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
  }

  public GooglePushProviderService_Proxy(Message aMessage, ClientChannel aChannel) {
    super(aMessage, aChannel);
    TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
  }

  public GooglePushProviderService_Proxy(Message aMessage, ClientChannel aChannel, String interfaceName) {
    super(aMessage, aChannel, interfaceName);
    TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
  }

  public GooglePushProviderService_Proxy(URI anUri) {
    super(anUri);
    TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
  }

  public GooglePushProviderService_Proxy(URI anUri, String interfaceName) {
    super(anUri, interfaceName);
    TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
  }

  public String _getInterfaceName() {
    return "GooglePushProviderService";
  }

  public final void RegisterDevice(String aRegistrationID, String additionalInfo) {
    try {
      Message requestMessage;

      requestMessage = (Message)this.getProxyMessage().clone();
      requestMessage.initializeAsRequestMessage("MitaNex_Quantum_Server", this._getActiveInterfaceName(), "RegisterDevice");
      try {
        // Arguments are written under names that match the interface parameters, in declaration
        // order.
        requestMessage.writeUtf8String("aRegistrationID", aRegistrationID);
        requestMessage.writeUtf8String("additionalInfo", additionalInfo);
        requestMessage.finalizeMessage();
        this.getProxyClientChannel().dispatch(requestMessage);
      }
      finally {
        // This sits in finally, so it runs even when writing or dispatch throws, and a client ID
        // held by the clone still carries over to later calls.
        this.getProxyMessage().setClientID(requestMessage.getClientID());
        requestMessage.clear();
      }
    } catch (Throwable undeclared) {
      // Any Throwable, checked ones included, leaves unchanged through rethrow, since the
      // interface method declares no exceptions.
      throw rethrow(undeclared);
    }
  }

  public final void UnregisterDevice(String aRegistrationID) {
    try {
      Message requestMessage;

      requestMessage = (Message)this.getProxyMessage().clone();
      requestMessage.initializeAsRequestMessage("MitaNex_Quantum_Server", this._getActiveInterfaceName(), "UnregisterDevice");
      try {
        requestMessage.writeUtf8String("aRegistrationID", aRegistrationID);
        requestMessage.finalizeMessage();
        this.getProxyClientChannel().dispatch(requestMessage);
      }
      finally {
        this.getProxyMessage().setClientID(requestMessage.getClientID());
        requestMessage.clear();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable is thrown as it is; the
    // RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }

}
