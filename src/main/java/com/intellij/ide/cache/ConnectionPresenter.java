package com.intellij.ide.cache;

/** Model of the licence-server connection card. */
public interface ConnectionPresenter extends ContentItem {
  void connect();
}
