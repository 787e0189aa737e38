// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.view;

import com.intellij.openapi.graph.anim.AnimationObject;
import com.intellij.openapi.graph.util.Value2D;

public interface ViewAnimationFactory {
  AnimationObject focusView(double zoom, Value2D x, long duration);
  public interface AnimationQuality {
  }
  public interface NodeOrder {
  }
  public interface StructuralEffect {
  }
}
