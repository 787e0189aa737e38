package com.intellij.ide.license;

/** A client connected to the licence session. */
public class ClientHandle {
}
