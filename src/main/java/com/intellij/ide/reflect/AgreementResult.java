package com.intellij.ide.reflect;

/** Outcome of confirming a licence agreement. */
public class AgreementResult {
}
