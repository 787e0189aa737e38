package com.jetbrains.codeWithMe.model;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Another name of {@link ReflectionLookup}, under which some callers reach it. */
public final class ReflectBridge {
    private ReflectBridge() {
    }

    public static Object[] args(Object a) {
        return ReflectionLookup.packArguments(a);
    }

    public static Object[] args(Object... a) {
        return ReflectionLookup.packArguments(a);
    }

    public static Object[] argsOf(Object a) {
        return ReflectionLookup.packArguments(a);
    }

    public static Object[] argsOf(Object... a) {
        return ReflectionLookup.packArguments(a);
    }

    public static Object[] arguments(Object a) {
        return ReflectionLookup.packArguments(a);
    }

    public static Object[] arguments(Object... a) {
        return ReflectionLookup.packArguments(a);
    }

    public static Object[] argumentsFor(Object a) {
        return ReflectionLookup.packArguments(a);
    }

    public static Object[] argumentsFor(Object... a) {
        return ReflectionLookup.packArguments(a);
    }

    public static Object[] argumentsOf(Object a) {
        return ReflectionLookup.packArguments(a);
    }

    public static Object[] argumentsOf(Object... a) {
        return ReflectionLookup.packArguments(a);
    }

    public static Object[] keyArgs(Object a) {
        return ReflectionLookup.packArguments(a);
    }

    public static Object[] keyArgs(Object... a) {
        return ReflectionLookup.packArguments(a);
    }

    public static Object[] packArgs(Object a) {
        return ReflectionLookup.packArguments(a);
    }

    public static Object[] packArgs(Object... a) {
        return ReflectionLookup.packArguments(a);
    }

    public static Object[] requestArgs(Object a) {
        return ReflectionLookup.packArguments(a);
    }

    public static Object[] requestArgs(Object... a) {
        return ReflectionLookup.packArguments(a);
    }

    public static Object[] resolveArguments(Object a) {
        return ReflectionLookup.packArguments(a);
    }

    public static Object[] resolveArguments(Object... a) {
        return ReflectionLookup.packArguments(a);
    }

    public static Object[] resolvePackedArguments(Object a) {
        return ReflectionLookup.packArguments(a);
    }

    public static Object[] resolvePackedArguments(Object... a) {
        return ReflectionLookup.packArguments(a);
    }

    public static Object[] splitArguments(Object a) {
        return ReflectionLookup.packArguments(a);
    }

    public static Object[] splitArguments(Object... a) {
        return ReflectionLookup.packArguments(a);
    }

    public static Object[] emptyArgs() {
        return new Object[0];
    }

    public static Object[] noArgs() {
        return new Object[0];
    }

    public static Object[] noArguments() {
        return new Object[0];
    }

    public static Method method(long id, long key) {
        return ReflectionLookup.resolveMethod(id, key);
    }

    public static Method methodOf(long id, long key) {
        return ReflectionLookup.resolveMethod(id, key);
    }

    public static Method findMethod(long id, long key) {
        return ReflectionLookup.resolveMethod(id, key);
    }

    public static Method resolve(long id, long key) {
        return ReflectionLookup.resolveMethod(id, key);
    }

    public static Method resolveMethod(long id, long key) {
        return ReflectionLookup.resolveMethod(id, key);
    }

    public static Field field(long id, long key) {
        return ReflectionLookup.resolveField(id, key);
    }

    public static Field fieldOf(long id, long key) {
        return ReflectionLookup.resolveField(id, key);
    }

    public static Field findField(long id, long key) {
        return ReflectionLookup.resolveField(id, key);
    }

    public static Field resolveField(long id, long key) {
        return ReflectionLookup.resolveField(id, key);
    }
}
