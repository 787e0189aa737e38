package com.intellij.ide.reflect;

/** Owner instance an exception is bound to. */
class Outer {
}
