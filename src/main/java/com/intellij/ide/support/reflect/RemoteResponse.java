package com.intellij.ide.support.reflect;

/** Answer of the remote side of a dialog channel. */
public class RemoteResponse {
}
