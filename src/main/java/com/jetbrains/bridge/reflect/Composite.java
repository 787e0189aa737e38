package com.jetbrains.bridge.reflect;

/** Marks handshake parts built from several encoded parts. */
public interface Composite {
}
