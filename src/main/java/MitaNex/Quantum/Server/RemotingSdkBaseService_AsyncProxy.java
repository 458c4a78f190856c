/*
 * Asynchronous stub for RemotingSdkBaseService with no operations. Five constructors forward to
 * AsyncProxy and set the TypeManager package, and _getInterfaceName returns the service name.
 */
package MitaNex.Quantum.Server;

import com.mitanex.sdk.AsyncProxy;
import com.mitanex.sdk.TypeManager;

import java.net.URI;

/**
 * This extends AsyncProxy directly, like the other async proxies here.
 */
public class RemotingSdkBaseService_AsyncProxy extends AsyncProxy implements IRemotingSdkBaseService_Async {

	public RemotingSdkBaseService_AsyncProxy(){
		super();
		// The package is set after super on every constructor path, so the base constructor always
		// runs first.
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}

	public RemotingSdkBaseService_AsyncProxy(com.mitanex.sdk.Message message, com.mitanex.sdk.ClientChannel channel){
		super(message, channel);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}

	public RemotingSdkBaseService_AsyncProxy(com.mitanex.sdk.Message message, com.mitanex.sdk.ClientChannel channel, String interfaceName){
		super(message, channel, interfaceName);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}

	public RemotingSdkBaseService_AsyncProxy(URI URL){
		super(URL);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}

	public RemotingSdkBaseService_AsyncProxy(URI URL, String interfaceName){
		super(URL, interfaceName);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}

	public String _getInterfaceName(){
		return "RemotingSdkBaseService";
	}
	}
