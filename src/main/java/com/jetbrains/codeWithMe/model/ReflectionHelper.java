package com.jetbrains.codeWithMe.model;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Another name of {@link ReflectionLookup}, under which some callers reach it. */
public final class ReflectionHelper {
    private ReflectionHelper() {
    }

    public static Object[] argsOf(Object a) {
        return ReflectionLookup.packArguments(a);
    }

    public static Object[] argsOf(Object... a) {
        return ReflectionLookup.packArguments(a);
    }

    public static Object[] buildArgs(Object a) {
        return ReflectionLookup.packArguments(a);
    }

    public static Object[] buildArgs(Object... a) {
        return ReflectionLookup.packArguments(a);
    }

    public static Object[] unpackArguments(Object a) {
        return ReflectionLookup.packArguments(a);
    }

    public static Object[] unpackArguments(Object... a) {
        return ReflectionLookup.packArguments(a);
    }

    public static Object[] noArgs() {
        return new Object[0];
    }

    public static Object[] arguments() {
        return new Object[0];
    }

    public static Method getMethod(long id, long key) {
        return ReflectionLookup.resolveMethod(id, key);
    }

    public static Method findMethod(long id, long key) {
        return ReflectionLookup.resolveMethod(id, key);
    }

    public static Method resolveMethod(long id, long key) {
        return ReflectionLookup.resolveMethod(id, key);
    }

    public static Field findField(long id, long key) {
        return ReflectionLookup.resolveField(id, key);
    }

    public static Field getStaticField(long id, long key) {
        return ReflectionLookup.resolveField(id, key);
    }
}
