// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ide;

import com.intellij.openapi.project.Project;

public interface SelectInContext {
  Project getProject();
}
