// Stands in for the RPC SDK's struct base: a struct writes and reads its own fields.
package com.mitanex.sdk;

public abstract class ComplexType {

	public abstract void writeToMessage(String aName, Message aWriter);

	public abstract void readFromMessage(String aName, Message aReader) throws ClassNotFoundException;
}
