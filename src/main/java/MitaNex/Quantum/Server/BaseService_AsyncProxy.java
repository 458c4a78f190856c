/*
 * Asynchronous proxy for BaseService that adds no operations of its own. It supplies only the
 * interface name, and each constructor passes the namespace constant to TypeManager.setPackage.
 * Its five constructors forward a message and channel, optionally with an interface name, or a
 * service URI, optionally with an interface name, to AsyncProxy.
 */
package MitaNex.Quantum.Server;

import com.mitanex.sdk.AsyncProxy;
import com.mitanex.sdk.ClientChannel;
import com.mitanex.sdk.Message;
import com.mitanex.sdk.TypeManager;

import java.net.URI;

public class BaseService_AsyncProxy extends AsyncProxy implements IBaseService_Async {

    public BaseService_AsyncProxy() {
        TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
    }

    public BaseService_AsyncProxy(Message message, ClientChannel clientChannel) {
        super(message, clientChannel);
        TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
    }

    public BaseService_AsyncProxy(Message message, ClientChannel clientChannel, String interfaceName) {
        super(message, clientChannel, interfaceName);
        TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
    }

    public BaseService_AsyncProxy(URI serviceUri) {
        super(serviceUri);
        TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
    }

    public BaseService_AsyncProxy(URI serviceUri, String interfaceName) {
        super(serviceUri, interfaceName);
        TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
    }

    @Override
    public String _getInterfaceName() {
        // This is the same name BaseService_Proxy returns, so the sync and async proxies name one
        // interface.
        return "BaseService";
    }

}
