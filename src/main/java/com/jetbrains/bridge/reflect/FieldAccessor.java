package com.jetbrains.bridge.reflect;

import com.jetbrains.codeWithMe.model.f;
import com.jetbrains.handshake.protocol.core.net.session.Endpoint;
import com.jetbrains.handshake.protocol.core.net.session.Holder;
import com.jetbrains.handshake.protocol.core.net.session.Reply;

/**
 * Replies with a value held in a field of this object.
 */
public class FieldAccessor extends Endpoint {

    /** The value returned as the reply. */
    private Holder source;

    @Override
    public Reply encode(short keyHigh, long keyLow) {
        try {
            return (Holder) f.c(-4528298150935241578L, (long) keyHigh << 48 | keyLow << 16 >>> 16).get(this);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
