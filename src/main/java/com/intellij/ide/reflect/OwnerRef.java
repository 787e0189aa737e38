package com.intellij.ide.reflect;

/** Owner of a pending ticket request. */
public class OwnerRef {
}
