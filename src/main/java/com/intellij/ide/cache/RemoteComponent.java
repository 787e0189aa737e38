package com.intellij.ide.cache;

import java.util.List;

/** Model of the connection card: its title and the actions it offers. */
public interface RemoteComponent extends ContentItem {
  DismissHandler<String> TITLE = new DismissHandler<>();
  DismissHandler<List<?>> ACTIONS = new DismissHandler<>();
}
