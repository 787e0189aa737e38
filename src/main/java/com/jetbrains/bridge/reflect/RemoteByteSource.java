/*
 * Encodes a Remote as a byte block: it asks a shared static codec for the remote's byte length,
 * reads the remote's value, fits that value's bytes to the length and wraps them in a ByteBlock.
 * The codec is created once when the class loads, and each instance only stores its target.
 */
package com.jetbrains.bridge.reflect;

import com.jetbrains.codeWithMe.model.f;
import com.jetbrains.handshake.protocol.core.net.crypto.keys.Remote;
import com.jetbrains.handshake.protocol.core.net.session.ByteBlock;
import com.jetbrains.handshake.protocol.core.net.session.Endpoint;
import com.jetbrains.handshake.protocol.core.net.session.Reply;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Replies with the bytes of a remote value, fitted to the remote's byte length.
 */
public class RemoteByteSource extends Endpoint {

    /** The remote source to read from. */
    protected Remote target;

    /** Codec used to size and convert the value. */
    private static BigIntegerCodec codec;

    static {
        try {
            long key = 39054602852827L;
            BigIntegerCodec instance = new BigIntegerCodec();
            // Static initialization has no caller key, so a fixed key is used to store the new
            // BigIntegerCodec in a static field shared by all instances.
            f.c(-2572993246611405422L, key).set(null, instance);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public RemoteByteSource(long key, Remote target) throws IllegalAccessException {
        f.c(3081570381933658199L, key).set(this, target);
    }

    @Override
    public Reply encode(short keyHigh, long keyLow) {
        try {
            // The key is rebuilt from its halves; the three derived keys differ from it only in
            // their low 48 bits.
            long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
            long lengthKey = key ^ 0x6c381df74285L;
            long bytesKey = key ^ 0x57207919045L;
            long blockKey = key ^ 0x26b71f177b09L;

            // Calculate the number of bytes the value needs
            Object lengthCodec = f.c(-4528119574155912976L, key).get(null);
            // A field of this object plus a long key match the parameters of
            // BigIntegerCodec.byteLength; a remote reporting 2048 bits gives length 256.
            Object[] lengthArgs = f.a(f.c(-4528197484715791428L, key).get(this), lengthKey);
            Method lengthMethod = f.d(-4527463857064539350L, key);
            int length;
            try {
                length = (Integer) lengthMethod.invoke(lengthCodec, lengthArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            // Read the remote value and fit its bytes to that length
            Object bytesCodec = f.c(-4528119574155912976L, key).get(null);
            Object remote = f.c(-4528197484715791428L, key).get(this);
            Object[] noArgs = f.d();
            Method valueMethod = f.d(-4473556851658668230L, key);
            Object value;
            try {
                value = valueMethod.invoke(remote, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Value, key and length match the parameters of BigIntegerCodec.toFixedBytes, so a
            // shorter value is zero-padded at the front to length bytes.
            Object[] bytesArgs = f.a(value, bytesKey, length);
            Method bytesMethod = f.d(-4527404731033968270L, key);
            byte[] buffer;
            try {
                buffer = (byte[]) bytesMethod.invoke(bytesCodec, bytesArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            return new ByteBlock(blockKey, buffer);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
