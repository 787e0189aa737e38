// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.platform.impl.toolkit;

/** The host's toolkit for windows drawn remotely. */
public class IdeToolkit {
  private static final IdeToolkit INSTANCE = new IdeToolkit();
  private final IdeKeyboardFocusManagerPeer keyboardFocusManagerPeer = new IdeKeyboardFocusManagerPeer();

  public static IdeToolkit getInstance() { return INSTANCE; }

  public IdeKeyboardFocusManagerPeer getKeyboardFocusManagerPeer() { return keyboardFocusManagerPeer; }
}
