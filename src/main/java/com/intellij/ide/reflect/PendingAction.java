/*
 * Defines action kinds as shared singleton instances, together with a check of whether this
 * instance is the one held by a static field looked up through ReflectBridge. isSameVariant packs
 * a variant and key into one long, fetches the field by that value and compares by identity.
 */
package com.intellij.ide.reflect;

import com.intellij.core.remote.errors.LookupException;
import com.jetbrains.codeWithMe.model.ReflectBridge;

public abstract class PendingAction {
    /**
     * Each constant is created once, when the class initializes, and comparisons use ==, so these
     * exact instances are the identities that get matched.
     */
    static final PendingAction DEFAULT = new DefaultKind();
    static final PendingAction CLIENT = new ClientKind();
    static final PendingAction SERVER = new ServerKind();
    static final PendingAction HOST = new HostKind();
    static final PendingAction GUEST = new GuestKind();
    static final PendingAction LOCAL = new LocalKind();
    static final PendingAction NONE = new KeyBlob();

    PendingAction() {
    }

    /**
     * Returns true when this is the same object as a static field found by the packed value. When
     * SecureStrings.names() is non-null, a second static field is checked after the first misses,
     * and a match with either gives true. Passing null to get works because the fields are static.
     */
    boolean isSameVariant(short variant, long key) {
        try {
            long packed = (long)variant << 48 | key << 16 >>> 16;
            String[] names = SecureStrings.names();

            try {
                PendingAction self = this;
                PendingAction other = (PendingAction)ReflectBridge.field(68594458213088178L, packed).get((Object)null);
                // with a name table present a second variant is accepted as well
                if (names != null) {
                    if (self == other) {
                        return true;
                    }

                    try {
                        self = this;
                        other = (PendingAction)ReflectBridge.field(63421273057742989L, packed).get((Object)null);
                    } catch (LookupException failure) {
                        throw passThrough(failure);
                    }
                }

                return self == other;
            } catch (LookupException failure) {
                throw passThrough(failure);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the exception unchanged so callers can write throw passThrough(failure).
     */
    private static LookupException passThrough(LookupException failure) {
        return failure;
    }

    /**
     * Rethrows any throwable unchecked and unwrapped, so reflection failures reach the caller in
     * their original type.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
