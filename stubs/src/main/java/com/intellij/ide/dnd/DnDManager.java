// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ide.dnd;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.swing.JComponent;

/** The components drags may start from and end on. */
public class DnDManager {
  private static final DnDManager instance = new DnDManager();
  private final Map<JComponent, DnDSource> sources = new ConcurrentHashMap<>();
  private final Map<JComponent, DnDTarget> targets = new ConcurrentHashMap<>();

  public static DnDManager getInstance() { return instance; }

  public void registerSource(DnDSource source, JComponent component) { sources.put(component, source); }

  public void registerTarget(DnDTarget target, JComponent component) { targets.put(component, target); }

  public DnDTarget getTarget(JComponent component) { return targets.get(component); }
}
