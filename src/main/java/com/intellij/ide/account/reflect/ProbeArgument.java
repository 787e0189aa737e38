package com.intellij.ide.account.reflect;

/** Argument of a licence-offer probe. */
public class ProbeArgument {
}
