// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ide.plugins;

import com.intellij.openapi.extensions.PluginId;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Plug-ins installed in this session. */
public final class InstalledPluginsState {
  private static final InstalledPluginsState INSTANCE = new InstalledPluginsState();
  private final Set<PluginId> installed = ConcurrentHashMap.newKeySet();

  public static InstalledPluginsState getInstance() { return INSTANCE; }

  public boolean wasInstalled(PluginId id) { return installed.contains(id); }
}
