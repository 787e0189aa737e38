// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.idea;

public final class ActionsBundle {
  /** The platform's text of the action with this id; the stand-in has no action texts and answers the id. */
  public static String actionText(String actionId) { return actionId; }
}
