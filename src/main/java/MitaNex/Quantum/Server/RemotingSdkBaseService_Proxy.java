/*
 * Blocking stub for RemotingSdkBaseService with no operations. Its constructors forward to the SDK
 * Proxy base class and set the TypeManager package, and it reports its interface name.
 */
package MitaNex.Quantum.Server;

import com.mitanex.sdk.Proxy;
import com.mitanex.sdk.TypeManager;

import java.net.URI;

/**
 * This extends the SDK Proxy directly, unlike stubs based on BaseService_Proxy such as
 * QuantumBaseService_Proxy.
 */
public class RemotingSdkBaseService_Proxy extends Proxy implements IRemotingSdkBaseService {

	public RemotingSdkBaseService_Proxy(){
		super();
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}

	public RemotingSdkBaseService_Proxy(com.mitanex.sdk.Message message, com.mitanex.sdk.ClientChannel channel){
		super(message, channel);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}

	public RemotingSdkBaseService_Proxy(com.mitanex.sdk.Message message, com.mitanex.sdk.ClientChannel channel, String interfaceName){
		super(message, channel, interfaceName);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}

	public RemotingSdkBaseService_Proxy(URI URL){
		super(URL);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}

	public RemotingSdkBaseService_Proxy(URI URL, String interfaceName){
		super(URL, interfaceName);
		TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
	}

	public String _getInterfaceName(){
		// This is the same name string that RemotingSdkBaseService_AsyncProxy returns.
		return "RemotingSdkBaseService";
	}
	}
