/*
 * Declares storing, reading, checking and detaching the held plug-in licence; setHandler may
 * refuse a licence by throwing Callback.
 */
package com.intellij.ide.reflect;

import com.intellij.W.license.LicenseInfo;

/** Holds the licence of a paid plug-in. */
public interface AssetStore {
  boolean hasHandler(long key);

  boolean detachHandler(long key);

  void setHandler(LicenseInfo l, short keyHigh, long keyLow) throws Callback;

  LicenseInfo getHandler(long key);

  BuildInfo findTypedHandler(short keyHigh, long keyLow);
}
