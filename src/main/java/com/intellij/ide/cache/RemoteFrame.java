package com.intellij.ide.cache;

import java.util.concurrent.CompletionStage;

/** Model of the licence dialog frame: loads its items and holds its options. */
public interface RemoteFrame extends ContentItem {
  CompletionStage<Void> initAsync();

  void setOption(String name, boolean option, long seed);

  boolean isOptionSet(long seed, String name);

  boolean getFlag(short high, long low);
}
