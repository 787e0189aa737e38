package com.jetbrains.codeWithMe.model;

import java.lang.reflect.Method;

/** Another name of {@link ReflectionLookup}, under which some callers reach it. */
public final class ReflectiveCalls {
    private ReflectiveCalls() {
    }

    public static Object[] packArguments(Object a) {
        return ReflectionLookup.packArguments(a);
    }

    public static Object[] packArguments(Object... a) {
        return ReflectionLookup.packArguments(a);
    }

    public static Method resolveMethod(long id, long key) {
        return ReflectionLookup.resolveMethod(id, key);
    }
}
