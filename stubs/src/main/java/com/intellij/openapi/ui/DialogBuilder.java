// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.ui;

import javax.swing.JComponent;

/** Builds a simple dialog; the stand-in host shows no UI, so {@link #show()} answers Cancel (nobody agreed). */
public class DialogBuilder {
  /** A button of the dialog. */
  public static class CustomizableAction {
    private String text;

    public void setText(String text) { this.text = text; }

    public String getText() { return text; }
  }

  private JComponent centerPanel;
  private String title;

  public void setCenterPanel(JComponent panel) { centerPanel = panel; }

  public JComponent getCenterPanel() { return centerPanel; }

  public CustomizableAction addOkAction() { return new CustomizableAction(); }

  public CustomizableAction addCancelAction() { return new CustomizableAction(); }

  public void setTitle(String title) { this.title = title; }

  public int show() { return DialogWrapper.CANCEL_EXIT_CODE; }
}
