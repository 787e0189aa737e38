// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ui.components;

import java.awt.event.ActionListener;

import javax.swing.JButton;

/** A link-styled button that runs its listener when clicked. */
public class ActionLink extends JButton {
  public ActionLink(String text, ActionListener listener) {
    super(text);
    setBorderPainted(false);
    setContentAreaFilled(false);
    addActionListener(listener);
  }
}
