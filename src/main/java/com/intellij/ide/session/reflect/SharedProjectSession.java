package com.intellij.ide.session.reflect;

/** A project session shared with other clients. */
public class SharedProjectSession {
}
