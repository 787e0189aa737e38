// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ui.scale;

import java.awt.Component;

public class ScaleContext {
  public static ScaleContext create(Component component) {
    return new ScaleContext();
  }
}
