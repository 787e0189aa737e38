package com.intellij.ide.reflect;

import com.intellij.W.license.LicenseInfo;

/** A licence bound to a product build. */
public interface BuildInfo extends LicenseInfo {
}
