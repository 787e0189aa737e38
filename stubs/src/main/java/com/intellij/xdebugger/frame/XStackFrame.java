// Stand-in for the host IDE platform's debugger (not on Maven Central): only the members this project calls.
package com.intellij.xdebugger.frame;

import com.intellij.ui.ColoredTextContainer;
import com.intellij.ui.SimpleTextAttributes;

/** One frame of a call stack. */
public abstract class XStackFrame {
  /** An object equal for frames that stand for the same code place; null when there is none. */
  public Object getEqualityObject() {
    return null;
  }

  /** Writes the frame's text (by default its toString()). */
  public void customizePresentation(ColoredTextContainer component) {
    component.append(toString(), SimpleTextAttributes.REGULAR_ATTRIBUTES);
  }
}
