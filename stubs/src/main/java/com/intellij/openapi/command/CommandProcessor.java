// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.command;

/** Runs commands (undoable units of work); knows the one running now. */
public class CommandProcessor {
  private static final CommandProcessor INSTANCE = new CommandProcessor();
  private volatile String currentCommandName;
  private volatile boolean undoTransparentActionInProgress;

  public static CommandProcessor getInstance() { return INSTANCE; }

  public String getCurrentCommandName() { return currentCommandName; }

  public boolean isUndoTransparentActionInProgress() { return undoTransparentActionInProgress; }
}
