// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.task.impl;

import com.intellij.openapi.module.Module;
import com.intellij.task.ProjectTask;

public class ModuleBuildTaskImpl implements ProjectTask {
  private final Module module;
  private final boolean incrementalBuild;

  public ModuleBuildTaskImpl(Module module, boolean incrementalBuild) {
    this.module = module;
    this.incrementalBuild = incrementalBuild;
  }

  public Module getModule() { return module; }

  public boolean isIncrementalBuild() { return incrementalBuild; }
}
