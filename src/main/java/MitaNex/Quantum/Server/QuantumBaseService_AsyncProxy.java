/*
 * Asynchronous stub for QuantumBaseService that adds no operations. Its five constructors forward
 * to AsyncProxy and set the TypeManager package to this namespace, and it reports its interface
 * name.
 */
package MitaNex.Quantum.Server;

import com.mitanex.sdk.AsyncProxy;
import com.mitanex.sdk.TypeManager;

import java.net.URI;

public class QuantumBaseService_AsyncProxy extends AsyncProxy implements IQuantumBaseService_Async {

	public QuantumBaseService_AsyncProxy(){
		super();
		// The package is set after super returns, as in every constructor in this class.
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}

	public QuantumBaseService_AsyncProxy(com.mitanex.sdk.Message message, com.mitanex.sdk.ClientChannel channel){
		super(message, channel);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}

	public QuantumBaseService_AsyncProxy(com.mitanex.sdk.Message message, com.mitanex.sdk.ClientChannel channel, String interfaceName){
		super(message, channel, interfaceName);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}

	public QuantumBaseService_AsyncProxy(URI URL){
		super(URL);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}

	public QuantumBaseService_AsyncProxy(URI URL, String interfaceName){
		super(URL, interfaceName);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}

	/**
	 * This returns the same name as QuantumBaseService_Proxy.
	 */
	public String _getInterfaceName(){
		return "QuantumBaseService";
	}
	}
