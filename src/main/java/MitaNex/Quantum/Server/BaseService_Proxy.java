/*
 * Synchronous proxy for BaseService that defines no operations; ApplePushProviderService_Proxy
 * extends it. Each constructor forwards its arguments to Proxy and then passes the namespace
 * constant to TypeManager.setPackage.
 */
package MitaNex.Quantum.Server;

import com.mitanex.sdk.ClientChannel;
import com.mitanex.sdk.Message;
import com.mitanex.sdk.Proxy;
import com.mitanex.sdk.TypeManager;

import java.net.URI;

public class BaseService_Proxy extends Proxy implements IBaseService {

    /**
     * The no-argument form calls Proxy's default constructor implicitly, so no message, channel or
     * URI is supplied.
     */
    public BaseService_Proxy() {
        TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
    }

    public BaseService_Proxy(Message message, ClientChannel clientChannel) {
        super(message, clientChannel);
        TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
    }

    public BaseService_Proxy(Message message, ClientChannel clientChannel, String interfaceName) {
        super(message, clientChannel, interfaceName);
        TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
    }

    public BaseService_Proxy(URI serviceUri) {
        super(serviceUri);
        TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
    }

    public BaseService_Proxy(URI serviceUri, String interfaceName) {
        super(serviceUri, interfaceName);
        TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
    }

    @Override
    public String _getInterfaceName() {
        return "BaseService";
    }

}
