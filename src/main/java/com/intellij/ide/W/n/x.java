package com.intellij.ide.W.n;

import java.io.File;

/** Where the licence of one backend plug-in is looked up: the plug-in, the licence server URL and the config dir. */
public class x {
  private final K plugin;
  private final String serverUrl;
  private final File configDir;

  public x(K plugin, long key, String serverUrl, File configDir) {
    this.plugin = plugin;
    this.serverUrl = serverUrl;
    this.configDir = configDir;
  }
}
