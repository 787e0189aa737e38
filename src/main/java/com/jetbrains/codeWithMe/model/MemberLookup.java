package com.jetbrains.codeWithMe.model;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Another name of {@link ReflectionLookup}, under which some callers reach it. */
public final class MemberLookup {
    private MemberLookup() {
    }

    public static Object[] args(Object a) {
        return ReflectionLookup.packArguments(a);
    }

    public static Object[] args(Object... a) {
        return ReflectionLookup.packArguments(a);
    }

    public static Method findMethod(long id, long key) {
        return ReflectionLookup.resolveMethod(id, key);
    }

    public static Field findField(long id, long key) {
        return ReflectionLookup.resolveField(id, key);
    }
}
