package com.intellij.ide.licensing;

/** A licence source managed by the organisation (a licence server configured for the user). */
public class ManagedLicenseSource {
}
