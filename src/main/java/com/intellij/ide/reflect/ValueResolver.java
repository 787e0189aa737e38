package com.intellij.ide.reflect;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * Produces a value of type [R] from an optional string map.
 */
public interface ValueResolver<R> {

  R resolve(@Nullable Map<String, String> resolveError, boolean demandMap) throws Throwable;
}
