/*
 * Sizes and fits big-integer byte arrays through reflective calls that each take a caller key: one
 * method turns a remote's reported bit count into a byte count, and the other fits a value's bytes
 * to a given width. A static tag string is shared with other classes as a mode flag and starts as
 * an empty string once the class loads. toFixedBytes drops surplus leading bytes only while that
 * tag is non-null.
 */
package com.jetbrains.bridge.reflect;

import com.jetbrains.codeWithMe.model.f;
import com.jetbrains.handshake.protocol.core.net.crypto.keys.Remote;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;

public class BigIntegerCodec {
	private static String tag;

	static {
		if (getTag() == null) {
			setTag("");
		}
	}

	/**
	 * Rounds the bit count reported by the remote up to whole bytes.
	 */
	public int byteLength(Remote remote, long key) throws Throwable {
		Object[] args = f.d();
		Method m = f.d(-9015821017807933342L, key);
		int bits;
		try {
			bits = (Integer) m.invoke(remote, args);
		} catch (InvocationTargetException e) {
			throw e.getTargetException();
		}
		// Adding 7 before integer division rounds up: 2047 or 2048 bits give 256 bytes, and 2049
		// bits give 257.
		return (bits + 7) / 8;
	}

	/**
	 * Fits the bytes of a value to the given width: longer arrays keep their
	 * trailing bytes, shorter ones are zero-padded at the front.
	 */
	public byte[] toFixedBytes(BigInteger value, long key, int width) throws Throwable {
		String tag = BigIntegerCodec.getTag();
		Object[] args = f.d();
		Method m = f.d(5773872698684139924L, key);
		byte[] bytesBE;
		try {
			bytesBE = (byte[]) m.invoke(value, args);
		} catch (InvocationTargetException e) {
			throw e.getTargetException();
		}

		// Surplus leading bytes are dropped only while the tag is non-null: a 257-byte array
		// fitted to width 256 is copied from source offset 1, keeping the last 256 bytes.
		if (tag != null && width < bytesBE.length) {
			byte[] bytes = new byte[width];
			Object[] args2 = f.a(bytesBE, bytesBE.length - bytes.length, bytes, 0, bytes.length);
			Method m2 = f.d(5802059834935009734L, key);
			try {
				m2.invoke(null, args2);
				return bytes;
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
		}

		if (width <= bytesBE.length) {
			return bytesBE;
		}

		byte[] bytes = new byte[width];
		// The static method gets source, source offset, target, target offset and count, so width
		// 4 with a 2-byte value copies to offset 2 and leaves the two front bytes zero.
		Object[] args2 = f.a(bytesBE, 0, bytes, bytes.length - bytesBE.length, bytesBE.length);
		Method m2 = f.d(5802059834935009734L, key);
		try {
			m2.invoke(null, args2);
			return bytes;
		} catch (InvocationTargetException e) {
			throw e.getTargetException();
		}
	}

	public static void setTag(String t) {
		tag = t;
	}

	public static String getTag() {
		return tag;
	}
}
