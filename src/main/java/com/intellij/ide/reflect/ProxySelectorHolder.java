/*
 * Supplies a ProxySelector to the ProxySelectorSource API by reaching through linked objects. It
 * reads one field of this holder through ReflectBridge, then reads a NullableLazyValue field of
 * that object and returns its value, which may be null.
 */
package com.intellij.ide.reflect;

import com.intellij.openapi.util.NullableLazyValue;

import java.net.ProxySelector;

import org.jetbrains.annotations.Nullable;

import com.jetbrains.codeWithMe.model.ReflectBridge;
import com.jetbrains.network.proxy.ProxySelectorSource;

class ProxySelectorHolder extends ProxySelectorSource {
    final ProxyOwner owner;

    ProxySelectorHolder(ProxyOwner owner) {
        this.owner = owner;
    }

    @Override
    @Nullable
    public ProxySelector getProxySelector(long key) {
        try {
            Object target = ReflectBridge.field(-5461850826417889311L, key).get(this);
            // The same key is used for both field lookups, and a null lazy value result is
            // returned as is, matching @Nullable.
            return (ProxySelector) ((NullableLazyValue)ReflectBridge.field(-5536140664145969490L, key).get(target)).getValue();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
