// Stands in for the RPC SDK's activator: makes an instance for a transport type name that
// TypeManager has it registered under.
package com.mitanex.sdk;

public interface TypeActivator {
	Object CreateInstance();
}
