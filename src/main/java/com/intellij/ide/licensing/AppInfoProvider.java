package com.intellij.ide.licensing;

/** Tells the licence client about the application: here, the licence-server endpoint. */
public interface AppInfoProvider {
  String getEndpoint(short keyHigh, long keyLow);
}
