package com.intellij.ide.W;

/** Listener told when a licensing front end has started. */
public interface B {
}
