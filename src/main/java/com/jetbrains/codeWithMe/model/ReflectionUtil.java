package com.jetbrains.codeWithMe.model;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Another name of {@link ReflectionLookup}, under which some callers reach it. */
public final class ReflectionUtil {
    private ReflectionUtil() {
    }

    public static Object[] args(Object a) {
        return ReflectionLookup.packArguments(a);
    }

    public static Object[] args(Object... a) {
        return ReflectionLookup.packArguments(a);
    }

    public static Object[] noArgs() {
        return new Object[0];
    }

    public static Object[] callArguments() {
        return new Object[0];
    }

    public static Object[] getArguments() {
        return new Object[0];
    }

    public static Object[] invocationArguments() {
        return new Object[0];
    }

    public static Method method(long id, long key) {
        return ReflectionLookup.resolveMethod(id, key);
    }

    public static Method getMethod(long id, long key) {
        return ReflectionLookup.resolveMethod(id, key);
    }

    public static Method resolveMethod(long id, long key) {
        return ReflectionLookup.resolveMethod(id, key);
    }

    public static Field field(long id, long key) {
        return ReflectionLookup.resolveField(id, key);
    }
}
