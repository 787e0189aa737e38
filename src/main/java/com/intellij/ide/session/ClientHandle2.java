package com.intellij.ide.session;

/** A client of a shared project session. */
public class ClientHandle2 {
}
