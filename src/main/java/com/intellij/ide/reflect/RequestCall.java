package com.intellij.ide.reflect;

/** A licence-server request, made with the error map and whether the map is wanted. */
interface RequestCall<T> extends ValueResolver<T> {
}
