/*
 * Holds a named error's display data: a label, tooltip, icon path and enabled flag, all set once
 * by the constructor, while the name goes to the ProtocolException superclass. The getters do not
 * read these fields directly. Each asks ReflectBridge for a field handle from a constant id and a
 * caller-supplied key, then reads that field from this object. Any failure, including a checked
 * reflection exception, leaves unchanged through rethrow.
 */
package com.intellij.ide.reflect;

import com.jetbrains.codeWithMe.model.ReflectBridge;

public class ErrorResponse extends ProtocolException {
    private final String label;
    private final String tooltip;
    private final String iconPath;
    private final boolean enabled;

    public ErrorResponse(String name, String label, String tooltip, String iconPath, boolean enabled) {
        super(name);
        this.label = label;
        this.tooltip = tooltip;
        this.iconPath = iconPath;
        this.enabled = enabled;
    }

    public String getLabel(short variant, long key) {
        try {
            // Packs the 16-bit variant into the top bits and the low 48 bits of key below it, so
            // variant 1 with key 5 gives 0x0001000000000005.
            return (String)ReflectBridge.field(-4016992185246998762L, (long)variant << 48 | key << 16 >>> 16).get(this);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getTooltip(short variant, long key) {
        try {
            return (String)ReflectBridge.field(8466460837526582654L, (long)variant << 48 | key << 16 >>> 16).get(this);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getName(long key) {
        try {
            return (String)ReflectBridge.field(6343951880713743972L, key).get(this);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isEnabled(long key) {
        try {
            // The field is read with getBoolean, so it yields a primitive boolean without boxing.
            return (boolean)ReflectBridge.field(3036953133589061244L, key).getBoolean(this);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the given throwable as a generic type, so checked exceptions leave without being
     * wrapped or declared; the return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
