package com.intellij.ide.agreement;

/** Holds the application's identifier for agreement requests. */
public class ApplicationHolder {
  private static final ApplicationHolder INSTANCE = new ApplicationHolder();
  private volatile Object value;

  public static ApplicationHolder getInstance() {
    return INSTANCE;
  }

  public Object getValue() {
    return value;
  }
}
