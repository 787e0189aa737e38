package com.intellij.ide.reflect;

/** A floating-licence ticket obtained from a licence server. */
public class FloatingTicket {
}
