// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.ui;

import java.awt.Window;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRootPane;

/** A plain Swing dialog around the panel the subclass creates. */
public abstract class DialogWrapper {
  private final JDialog dialog = new JDialog();
  private final JPanel contentPanel = new JPanel(new java.awt.BorderLayout());

  protected DialogWrapper(boolean canBeParent) {
  }

  protected abstract JComponent createCenterPanel();

  protected void init() {
    JComponent center = createCenterPanel();
    if (center != null) contentPanel.add(center);
    dialog.setContentPane(contentPanel);
  }

  public void show() {
    dialog.setModal(true);
    dialog.setVisible(true);
  }

  public void setSize(int width, int height) {
    dialog.setSize(width, height);
  }

  public JPanel getContentPanel() {
    return contentPanel;
  }

  public JRootPane getRootPane() {
    return dialog.getRootPane();
  }

  public void setResizable(boolean resizable) {
    dialog.setResizable(resizable);
  }

  public void setTitle(String title) {
    dialog.setTitle(title);
  }

  public Window getWindow() {
    return dialog;
  }
}
