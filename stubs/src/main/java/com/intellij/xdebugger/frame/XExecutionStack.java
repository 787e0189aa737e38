// Stand-in for the host IDE platform's debugger (not on Maven Central): only the members this project calls.
package com.intellij.xdebugger.frame;

import com.intellij.openapi.actionSystem.DataKey;
import java.util.List;

/** The call stack of one thread. */
public abstract class XExecutionStack {
  /** The stacks selected in a debugger view (e.g. the hovered ones). */
  public static final DataKey<List<XExecutionStack>> SELECTED_STACKS = DataKey.create("SELECTED_STACKS");

  private final String myDisplayName;

  protected XExecutionStack(String displayName) {
    myDisplayName = displayName;
  }

  public final String getDisplayName() {
    return myDisplayName;
  }

  public abstract XStackFrame getTopFrame();

  /** Reports the frames from index firstFrameIndex on (top frame first) to the container, possibly later. */
  public abstract void computeStackFrames(int firstFrameIndex, XStackFrameContainer container);

  public interface XStackFrameContainer {
    void addStackFrames(List<? extends XStackFrame> stackFrames, boolean last);

    void errorOccurred(String errorMessage);
  }
}
