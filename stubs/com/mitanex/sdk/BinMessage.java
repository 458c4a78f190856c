// Stands in for the RPC SDK's binary message: the header, then each field as name, type tag and
// value (big-endian ints, length-prefixed UTF-8 strings and bytes, -1 for null).
package com.mitanex.sdk;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class BinMessage extends Message {
	private static final byte STRING = 1;
	private static final byte BINARY = 2;
	private static final byte ENUM = 3;
	private static final byte GUID = 4;
	private static final byte INT32 = 5;
	private static final byte BOOLEAN = 6;
	private static final byte COMPLEX = 7;
	private static final byte ARRAY = 8;

	private ByteArrayOutputStream fOut = new ByteArrayOutputStream();
	private ByteBuffer fIn;

	@Override
	public void clear() {
		// new objects, so a clone never shares its fields with the message it was cloned from
		fOut = new ByteArrayOutputStream();
		fIn = null;
	}

	/**
	 * The fields are already in their binary form; nothing is left to close.
	 */
	@Override
	public void finalizeMessage() {
	}

	@Override
	public byte[] toByteArray() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(fKind);
		putString(out, fLibraryName);
		putString(out, fInterfaceName);
		putString(out, fMessageName);
		putString(out, fClientID.toString());
		putInt(out, fAttributes.size());
		for (Map.Entry<String, String> attribute : fAttributes.entrySet()) {
			putString(out, attribute.getKey());
			putString(out, attribute.getValue());
		}
		out.write(fOut.toByteArray(), 0, fOut.size());
		return out.toByteArray();
	}

	@Override
	public void load(byte[] aData) {
		clear();
		fIn = ByteBuffer.wrap(aData);
		fKind = fIn.get();
		fLibraryName = takeString();
		fInterfaceName = takeString();
		fMessageName = takeString();
		fClientID = UUID.fromString(takeString());
		Map<String, String> attributes = new HashMap<String, String>();
		for (int i = fIn.getInt(); i > 0; i--) {
			attributes.put(takeString(), takeString());
		}
		fAttributes = attributes;
	}

	@Override
	public void writeUtf8String(String aName, String aValue) {
		putField(aName, STRING);
		putString(fOut, aValue);
	}

	@Override
	public String readUtf8String(String aName) {
		takeField(aName, STRING);
		return takeString();
	}

	@Override
	public void writeBinary(String aName, byte[] aValue) {
		putField(aName, BINARY);
		putBytes(fOut, aValue);
	}

	@Override
	public byte[] readBinary(String aName) {
		takeField(aName, BINARY);
		return takeBytes();
	}

	@Override
	public void writeEnum(String aName, int aValue) {
		putField(aName, ENUM);
		putInt(fOut, aValue);
	}

	@Override
	public void writeGuid(String aName, UUID aValue) {
		putField(aName, GUID);
		putString(fOut, aValue == null ? null : aValue.toString());
	}

	@Override
	public UUID readGuid(String aName) {
		takeField(aName, GUID);
		String value = takeString();
		return value == null ? null : UUID.fromString(value);
	}

	@Override
	public void writeInt32(String aName, int aValue) {
		putField(aName, INT32);
		putInt(fOut, aValue);
	}

	@Override
	public int readInt32(String aName) {
		takeField(aName, INT32);
		return fIn.getInt();
	}

	@Override
	public void writeBoolean(String aName, boolean aValue) {
		putField(aName, BOOLEAN);
		fOut.write(aValue ? 1 : 0);
	}

	@Override
	public boolean readBoolean(String aName) {
		takeField(aName, BOOLEAN);
		return fIn.get() != 0;
	}

	@Override
	public void writeComplex(String aName, ComplexType aValue) {
		putField(aName, COMPLEX);
		fOut.write(aValue == null ? 0 : 1);
		if (aValue != null) {
			aValue.writeToMessage(aName, this);
		}
	}

	@Override
	public ComplexType readComplex(String aName, Class aType) throws ClassNotFoundException {
		takeField(aName, COMPLEX);
		if (fIn.get() == 0) {
			return null;
		}
		ComplexType result = (ComplexType) newInstance(aType);
		result.readFromMessage(aName, this);
		return result;
	}

	@Override
	public void writeArray(String aName, ArrayType aValue) {
		putField(aName, ARRAY);
		putInt(fOut, aValue == null ? -1 : aValue.count());
		for (int i = 0; aValue != null && i < aValue.count(); i++) {
			aValue.writeItemToMessage(this, i);
		}
	}

	@Override
	public ArrayType readArray(String aName, Class aType) {
		takeField(aName, ARRAY);
		int count = fIn.getInt();
		if (count < 0) {
			return null;
		}
		ArrayType result = (ArrayType) newInstance(aType);
		for (int i = 0; i < count; i++) {
			result.readItemFromMessage(this, i);
		}
		return result;
	}

	private static Object newInstance(Class aType) {
		try {
			return aType.getConstructor().newInstance();
		} catch (ReflectiveOperationException ex) {
			throw new IllegalStateException(ex);
		}
	}

	private void putField(String aName, byte aType) {
		putString(fOut, aName);
		fOut.write(aType);
	}

	/**
	 * Fields are read in the order they were written; a different name or type is an error.
	 */
	private void takeField(String aName, byte aType) {
		String name = takeString();
		if (fIn.get() != aType || (aName != null && !aName.equals(name))) {
			throw new IllegalStateException("Expected field " + aName + " but found " + name);
		}
	}

	private static void putInt(ByteArrayOutputStream out, int value) {
		out.write(value >>> 24);
		out.write(value >>> 16);
		out.write(value >>> 8);
		out.write(value);
	}

	private static void putBytes(ByteArrayOutputStream out, byte[] value) {
		putInt(out, value == null ? -1 : value.length);
		if (value != null) {
			out.write(value, 0, value.length);
		}
	}

	private static void putString(ByteArrayOutputStream out, String value) {
		putBytes(out, value == null ? null : value.getBytes(StandardCharsets.UTF_8));
	}

	private byte[] takeBytes() {
		int length = fIn.getInt();
		if (length < 0) {
			return null;
		}
		byte[] result = new byte[length];
		fIn.get(result);
		return result;
	}

	private String takeString() {
		byte[] value = takeBytes();
		return value == null ? null : new String(value, StandardCharsets.UTF_8);
	}
}
