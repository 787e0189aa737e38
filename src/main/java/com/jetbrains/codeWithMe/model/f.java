package com.jetbrains.codeWithMe.model;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Another name of {@link ReflectionLookup}, under which some callers reach it. */
public final class f {
    private f() {
    }

    public static Object[] a(Object a) {
        return ReflectionLookup.packArguments(a);
    }

    public static Object[] a(Object... a) {
        return ReflectionLookup.packArguments(a);
    }

    public static Object[] d() {
        return new Object[0];
    }

    public static Method d(long id, long key) {
        return ReflectionLookup.resolveMethod(id, key);
    }

    public static Field c(long id, long key) {
        return ReflectionLookup.resolveField(id, key);
    }
}
