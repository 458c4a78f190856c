/*
 * Blocking counterpart of QuantumBaseService_AsyncProxy, with no operations of its own. Its five
 * constructors forward to BaseService_Proxy and set the TypeManager package, and it reports the
 * interface name.
 */
package MitaNex.Quantum.Server;

import com.mitanex.sdk.TypeManager;

import java.net.URI;

/**
 * QuantumService_Proxy extends this class, so its constructors run these before their own package
 * setting.
 */
public class QuantumBaseService_Proxy extends BaseService_Proxy implements IQuantumBaseService {

	public QuantumBaseService_Proxy(){
		super();
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}

	public QuantumBaseService_Proxy(com.mitanex.sdk.Message message, com.mitanex.sdk.ClientChannel channel){
		super(message, channel);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}

	public QuantumBaseService_Proxy(com.mitanex.sdk.Message message, com.mitanex.sdk.ClientChannel channel, String interfaceName){
		super(message, channel, interfaceName);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}

	public QuantumBaseService_Proxy(URI URL){
		super(URL);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}

	public QuantumBaseService_Proxy(URI URL, String interfaceName){
		super(URL, interfaceName);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}

	public String _getInterfaceName(){
		// Subclasses override this name; QuantumService_Proxy returns its own.
		return "QuantumBaseService";
	}
	}
