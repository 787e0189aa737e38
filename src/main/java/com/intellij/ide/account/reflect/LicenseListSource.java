package com.intellij.ide.account.reflect;

/** Source of the account's licence list. */
public class LicenseListSource {
}
