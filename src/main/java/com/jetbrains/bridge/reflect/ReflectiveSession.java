/*
 * Holds a peer and converted payload bytes, checks them when built, and encodes them as a Channel
 * over a Sink holding up to three values: two encoded parts of the peer and a slice of the
 * payload. The constructor stores the peer, converts the data and then invokes a check that either
 * records a result in a field or throws IllegalArgumentException with the decoded message. Every
 * reflective call gets its own key, the caller's key XORed with a constant and split into a short
 * and a long for callees taking both. The shared BigIntegerCodec tag decides whether fallback
 * checks run.
 */
package com.jetbrains.bridge.reflect;

import com.intellij.ide.W.m;
import com.jetbrains.codeWithMe.model.f;
import com.jetbrains.handshake.protocol.core.net.crypto.keys.Peer;
import com.jetbrains.handshake.protocol.core.net.crypto.keys.Remote;
import com.jetbrains.handshake.protocol.core.net.session.Channel;
import com.jetbrains.handshake.protocol.core.net.session.Endpoint;
import com.jetbrains.handshake.protocol.core.net.session.Link;
import com.jetbrains.handshake.protocol.core.net.session.Reply;
import com.jetbrains.handshake.protocol.core.net.session.Sink;
import com.jetbrains.handshake.protocol.core.net.session.Slice;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveSession extends Endpoint implements Composite {
    private Peer peer;
    private byte[] payload;
    private Link link;
    private static final String message;

    static {
        // Decodes the message text in place
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        // Each character is XORed with 113 combined with a mask picked by its index modulo 7. For
        // strings longer than one character the flag starts false, so the first pass only sets it,
        // and each index from 0 upward is still processed once.
        boolean decode = length <= 1;
        while (true) {
            if (decode) {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 79;
                        break;
                    case 1:
                        mask = 39;
                        break;
                    case 2:
                        mask = 35;
                        break;
                    case 3:
                        mask = 52;
                        break;
                    case 4:
                        mask = 111;
                        break;
                    case 5:
                        mask = 82;
                        break;
                    default:
                        mask = 73;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (113 ^ mask));
                index++;
            }
            if (length <= index) {
                break;
            }
            decode = true;
        }
        // Interning makes message the pooled instance of the text; it is used only as the
        // exception message in initialize.
        message = new String(chars).intern();
    }

    public ReflectiveSession(Peer peer, long key, byte[] data) throws Throwable {
        long convertKey = key ^ 0x1115b06e09d3L;
        // The split for a callee taking (short, long) puts the top 16 bits in the short, and the
        // shift pair clears them from the long. Recombining restores the exact key even when the
        // short is negative, because the sign-extended bits are shifted out past bit 63.
        int convertKeyHigh = (int) (convertKey >>> 48);
        long convertKeyLow = convertKey << 16 >>> 16;
        long initKey = key ^ 0x354779d4c7b7L;
        int initKeyHigh = (int) (initKey >>> 48);
        long initKeyLow = initKey << 16 >>> 16;

        f.c(-8595182507601972217L, key).set(this, null);
        f.c(-8596226419041254185L, key).set(this, peer);

        Object[] args = f.a(data, (short) convertKeyHigh, convertKeyLow);
        Method convertMethod = f.d(-8514962202726308232L, key);
        byte[] converted;
        try {
            // A static method turns the raw data into the byte array stored next, using the split
            // convert key.
            converted = (byte[]) convertMethod.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        }
        f.c(-8596127730421770809L, key).set(this, converted);

        Object[] args2 = f.a((short) initKeyHigh, initKeyLow);
        Method initMethod = f.d(-8595830304242146775L, key);
        try {
            // Exceptions from the invoked method, including a rejection, are unwrapped, so
            // construction fails with the original exception.
            initMethod.invoke(this, args2);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        }
    }

    private void initialize(short keyHigh, long keyLow) throws Throwable {
        long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
        long checkKey = key ^ 0x78106aafba95L;
        long retryKey = key ^ 0x7c65fbc2181cL;
        int retryKeyHigh = (int) (retryKey >>> 48);
        long retryKeyLow = retryKey << 16 >>> 16;
        String tag = BigIntegerCodec.getTag();

        Object[] args = f.a(f.c(5693434875431027552L, key).get(this), checkKey);
        Method checkMethod = f.d(5693270993323564202L, key);
        boolean accepted;
        try {
            accepted = (Boolean) checkMethod.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        }

        // With a non-null tag there are three outcomes: acceptance stores one static value, a
        // negative keyHigh (top key bit set) stores the tag itself, and otherwise a second static
        // check retries with the retry key and the same field value.
        if (tag != null) {
            if (accepted) {
                Object value = f.c(5693583238006049640L, key).get(null);
                f.c(5692816333325956016L, key).set(this, value);
                return;
            }
            if (keyHigh < 0) {
                f.c(5692816333325956016L, key).set(this, tag);
                return;
            }
            Object[] retryArgs = f.a((short) retryKeyHigh, retryKeyLow, f.c(5693434875431027552L, key).get(this));
            Method retryMethod = f.d(5693339206581771712L, key);
            try {
                accepted = (Boolean) retryMethod.invoke(null, retryArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        }

        // An accepted result, first or retried, stores a different static value in the same field
        // and returns while the tag is non-null; a rejection falls through to the exception.
        if (accepted) {
            Object value = f.c(5693675690889393928L, key).get(null);
            f.c(5692816333325956016L, key).set(this, value);
            if (tag != null) {
                return;
            }
        }
        throw new IllegalArgumentException(message);
    }

    @Override
    public Reply encode(short keyHigh, long keyLow) {
        try {
            // Same key layout as initialize; encodeKey equals the key itself because it is XORed
            // with zero.
            long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
            long sinkKey = key ^ 0x2b0b70a92403L;
            long checkKey = key ^ 0x2c9996306bf5L;
            long firstPartKey = key ^ 0x1b736e28c36cL;
            int firstPartKeyHigh = (int) (firstPartKey >>> 48);
            long firstPartKeyLow = firstPartKey << 16 >>> 16;
            long sourceKey = key ^ 0x738e7737ebebL;
            long encodeKey = key ^ 0L;
            int encodeKeyHigh = (int) (encodeKey >>> 48);
            long encodeKeyLow = encodeKey << 16 >>> 16;
            long addKey = key ^ 0x4f0277aeb4b6L;
            long secondPartKey = key ^ 0x5966b71fc20bL;
            long sliceKey = key ^ 0x51bc9e96f055L;
            int sliceKeyHigh = (int) (sliceKey >>> 48);
            long sliceKeyLow = sliceKey << 16 >>> 16;
            long channelKey = key ^ 0x13cf04b87758L;
            String tag = BigIntegerCodec.getTag();

            // Created with 3, matching the most values added below: two peer parts and one payload
            // slice.
            Sink inPipe = new Sink(sinkKey, 3);

            Object server = f.c(-4522522658209268340L, key).get(this);
            Object[] args = f.a(f.c(-4521723858464504492L, key).get(null), checkKey);
            Method checkMethod = f.d(-4522189775921082853L, key);
            boolean accepted;
            try {
                accepted = (Boolean) checkMethod.invoke(server, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            boolean readPayload = true;
            // With a non-null tag and a failed first check, a keyLow of zero or less skips the
            // payload read, while a positive keyLow repeats the check on the same object with a
            // second static value.
            if (tag != null && !accepted) {
                if (keyLow <= 0L) {
                    readPayload = false;
                } else {
                    Object recheckServer = f.c(-4522522658209268340L, key).get(this);
                    Object[] recheckArgs = f.a(f.c(-4521675537225762508L, key).get(null), checkKey);
                    Method recheckMethod = f.d(-4522189775921082853L, key);
                    try {
                        accepted = (Boolean) recheckMethod.invoke(recheckServer, recheckArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
            }

            Object payloadSource = this;
            if (readPayload) {
                // Peer parts are added only after acceptance; otherwise only the payload slice can
                // go in.
                if (accepted) {
                    // Add the encoded first part of the peer
                    Object peerObject = f.c(-4521874561845981860L, key).get(this);
                    Object[] firstArgs = f.a((short) firstPartKeyHigh, firstPartKeyLow);
                    Method firstMethod = f.d(-4473761056876760574L, key);
                    Remote firstPart;
                    try {
                        firstPart = (Remote) firstMethod.invoke(peerObject, firstArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    // The part is wrapped in a RemoteByteSource, whose encode sizes the bytes from
                    // the part's reported bit count; the method invoked on it gets the encode key
                    // halves.
                    RemoteByteSource firstSource = new RemoteByteSource(sourceKey, firstPart);
                    Object[] encodeArgs = f.a((short) encodeKeyHigh, encodeKeyLow);
                    Method encodeMethod = f.d(-4522127056236475028L, key);
                    Object firstReply;
                    try {
                        firstReply = encodeMethod.invoke(firstSource, encodeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object[] addFirstArgs = f.a(addKey, firstReply);
                    Method addMethod = f.d(-4502669896441542740L, key);
                    try {
                        addMethod.invoke(inPipe, addFirstArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }

                    // Add the encoded second part of the peer
                    Object peerObject2 = f.c(-4521874561845981860L, key).get(this);
                    Object[] secondArgs = f.a(secondPartKey);
                    Method secondMethod = f.d(-4473665614350836148L, key);
                    Remote secondPart;
                    try {
                        secondPart = (Remote) secondMethod.invoke(peerObject2, secondArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    RemoteByteSource secondSource = new RemoteByteSource(sourceKey, secondPart);
                    Object[] encodeArgs2 = f.a((short) encodeKeyHigh, encodeKeyLow);
                    Method encodeMethod2 = f.d(-4522127056236475028L, key);
                    Object secondReply;
                    try {
                        secondReply = encodeMethod2.invoke(secondSource, encodeArgs2);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object[] addSecondArgs = f.a(addKey, secondReply);
                    Method addMethod2 = f.d(-4502669896441542740L, key);
                    try {
                        addMethod2.invoke(inPipe, addSecondArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                // payloadSource becomes a field value read from this object and is used as the
                // byte array below.
                payloadSource = f.c(-4521779186797437876L, key).get(payloadSource);
            }

            byte[] payloadBytes = (byte[]) payloadSource;
            // A negative keyHigh (top key bit set) or a null array leaves the slice out; the Slice
            // reads the same field again and gets the slice key split into halves.
            if (keyHigh >= 0 && payloadBytes != null) {
                Object[] sliceArgs = f.a(addKey, new Slice((short) sliceKeyHigh, (byte[]) f.c(-4521779186797437876L, key).get(this), sliceKeyLow));
                Method addSliceMethod = f.d(-4502669896441542740L, key);
                try {
                    addSliceMethod.invoke(inPipe, sliceArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }

            Channel channel = new Channel(inPipe, channelKey);
            // When keyHigh is non-negative and m.W() is non-null, the shared tag is reset to an
            // empty string, which puts every later getTag caller back in the non-null mode.
            if (keyHigh >= 0 && m.W() != null) {
                BigIntegerCodec.setTag("");
            }
            return channel;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
