package com.jetbrains.codeWithMe.model;

import java.lang.reflect.Method;

/** Another name of {@link ReflectionLookup}, under which some callers reach it. */
public final class ReflectiveMethodTable {
    private ReflectiveMethodTable() {
    }

    public static Object[] invocationArguments() {
        return new Object[0];
    }

    public static Method lookupMethod(long id, long key) {
        return ReflectionLookup.resolveMethod(id, key);
    }
}
