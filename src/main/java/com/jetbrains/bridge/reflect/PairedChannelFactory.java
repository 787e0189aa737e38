/*
 * Answers encode with a Channel around a new Sink that holds two values read from this object's
 * fields. Each key it passes on is the caller's key XORed with a fixed constant.
 */
package com.jetbrains.bridge.reflect;

import com.jetbrains.codeWithMe.model.f;
import com.jetbrains.handshake.protocol.core.net.session.Channel;
import com.jetbrains.handshake.protocol.core.net.session.Endpoint;
import com.jetbrains.handshake.protocol.core.net.session.Link;
import com.jetbrains.handshake.protocol.core.net.session.Reply;
import com.jetbrains.handshake.protocol.core.net.session.Sink;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Replies with a channel made of two parts held by this object.
 */
public class PairedChannelFactory extends Endpoint implements Composite {

    private Link channel;

    private Reply response;

    @Override
    public Reply encode(short keyHigh, long keyLow) {
        try {
            // Rebuilds the 64-bit key from keyHigh as the top 16 bits and the low 48 bits of
            // keyLow; keyHigh 1 with keyLow 5 gives 0x0001000000000005. Every constant below fits
            // in 48 bits, so the derived keys keep the same top 16 bits.
            long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
            long sinkKey = key ^ 0x2b0b70a92403L;
            long addKey = key ^ 0x4f0277aeb4b6L;
            long channelKey = key ^ 0x13cf04b87758L;

            Sink wrapper = new Sink(sinkKey, 2);

            Object[] args = f.a(addKey, f.c(-4527850731646294134L, key).get(this));
            Method addMethod = f.d(-4502669896441542740L, key);
            try {
                addMethod.invoke(wrapper, args);
            } catch (InvocationTargetException e) {
                // Unwrapping makes the caller see the invoked method's own exception rather than
                // the reflective wrapper.
                throw e.getTargetException();
            }

            Object[] args2 = f.a(addKey, f.c(-4528307849795383840L, key).get(this));
            Method addMethod2 = f.d(-4502669896441542740L, key);
            try {
                addMethod2.invoke(wrapper, args2);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            return new Channel(wrapper, channelKey);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws any Throwable unchecked through a generic cast; it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
