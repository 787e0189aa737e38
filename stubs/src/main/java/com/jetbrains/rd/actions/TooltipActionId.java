// Stand-in for the remote-dev platform (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.actions;

/** Names an action shown in an error tooltip. */
public class TooltipActionId {
  public final String myActionText;

  public TooltipActionId(String actionText) {
    myActionText = actionText;
  }
}
