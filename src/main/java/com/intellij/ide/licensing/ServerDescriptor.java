package com.intellij.ide.licensing;

/** Describes a licence server. */
public class ServerDescriptor {
}
