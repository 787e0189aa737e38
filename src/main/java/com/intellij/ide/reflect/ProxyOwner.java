package com.intellij.ide.reflect;

/** Owner of a lazily computed proxy selector. */
class ProxyOwner {
}
