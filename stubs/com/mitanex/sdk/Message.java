// Stands in for the RPC SDK's message: the call's header (library, interface, method, client ID,
// attributes) and its typed named fields, which BinMessage encodes.
package com.mitanex.sdk;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public abstract class Message implements Cloneable {
	static final byte REQUEST = 0;
	static final byte RESPONSE = 1;
	static final byte EXCEPTION = 2;

	byte fKind;
	String fLibraryName;
	String fInterfaceName;
	String fMessageName;
	UUID fClientID = UUID.randomUUID();
	Map<String, String> fAttributes = new HashMap<String, String>();

	/**
	 * Starts a new request; the attributes set before stay with it.
	 */
	public void initializeAsRequestMessage(String aLibraryName, String anInterfaceName, String aMessageName) {
		fKind = REQUEST;
		fLibraryName = aLibraryName;
		fInterfaceName = anInterfaceName;
		fMessageName = aMessageName;
		clear();
	}

	/**
	 * Turns the request just read into its answer: same names and client ID, no fields yet.
	 */
	public void initializeAsResponseMessage() {
		fKind = RESPONSE;
		clear();
	}

	/**
	 * Turns the request into an answer that carries the error: its type name, text and stack
	 * trace.
	 */
	public void initializeAsExceptionMessage(Throwable anException) {
		fKind = EXCEPTION;
		clear();
		StringWriter trace = new StringWriter();
		anException.printStackTrace(new PrintWriter(trace));
		writeUtf8String("Type", anException.getClass().getSimpleName());
		writeUtf8String("Message", anException.getMessage() != null ? anException.getMessage() : anException.toString());
		writeUtf8String("StackTrace", trace.toString());
	}

	/**
	 * The error a loaded exception answer carries, as the class TypeManager finds for its type
	 * name, else as a ServerException; null for any other message.
	 */
	RuntimeException getException() {
		if (fKind != EXCEPTION) {
			return null;
		}
		String type = readUtf8String("Type");
		String text = readUtf8String("Message");
		String trace = readUtf8String("StackTrace");
		Object result = null;
		try {
			result = TypeManager.getInstance().createExceptionInstance(type, text, true);
		} catch (ReflectiveOperationException ex) {
			// no usable class of that name
		}
		if (!(result instanceof RuntimeException)) {
			result = new ServerException(text, true);
		}
		if (result instanceof ServerException) {
			((ServerException) result).fServerStackTrace = trace;
		}
		return (RuntimeException) result;
	}

	public String getInterfaceName() {
		return fInterfaceName;
	}

	public String getMessageName() {
		return fMessageName;
	}

	public UUID getClientID() {
		return fClientID;
	}

	public void setClientID(UUID value) {
		fClientID = value;
	}

	public void setupAttributes(Map<String, String> anAttributes) {
		fAttributes = new HashMap<String, String>(anAttributes);
	}

	/**
	 * Structs write their fields in name order.
	 */
	public boolean getUseStrictFieldOrderForStructs() {
		return false;
	}

	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException ex) {
			throw new IllegalStateException(ex);
		}
	}

	/**
	 * Drops the fields written or read; the header stays.
	 */
	public abstract void clear();

	public abstract void finalizeMessage();

	public abstract byte[] toByteArray();

	/**
	 * Replaces header and fields with those of an encoded message; the fields are then read in
	 * their order.
	 */
	public abstract void load(byte[] aData);

	public abstract void writeUtf8String(String aName, String aValue);

	public abstract String readUtf8String(String aName);

	public abstract void writeBinary(String aName, byte[] aValue);

	public abstract byte[] readBinary(String aName);

	public abstract void writeEnum(String aName, int aValue);

	public abstract void writeGuid(String aName, UUID aValue);

	public abstract UUID readGuid(String aName);

	public abstract void writeInt32(String aName, int aValue);

	public abstract int readInt32(String aName);

	public abstract void writeBoolean(String aName, boolean aValue);

	public abstract boolean readBoolean(String aName);

	public abstract void writeComplex(String aName, ComplexType aValue);

	public abstract ComplexType readComplex(String aName, Class aType) throws ClassNotFoundException;

	public abstract void writeArray(String aName, ArrayType aValue);

	public abstract ArrayType readArray(String aName, Class aType);
}
