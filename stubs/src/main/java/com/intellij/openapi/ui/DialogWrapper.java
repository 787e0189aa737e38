// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.ui;

import java.awt.Window;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRootPane;

/** A plain Swing dialog around the panel the subclass creates. */
public abstract class DialogWrapper {
  public static final int OK_EXIT_CODE = 0;
  public static final int CANCEL_EXIT_CODE = 1;

  public enum IdeModalityType { IDE, PROJECT, MODELESS }

  private final JDialog dialog = new JDialog();
  private final JPanel contentPanel = new JPanel(new java.awt.BorderLayout());
  private final com.intellij.openapi.Disposable disposable = com.intellij.openapi.util.Disposer.newDisposable();
  private final java.util.Map<javax.swing.Action, javax.swing.JButton> buttons = new java.util.HashMap<>();
  private javax.swing.Action okAction;
  private javax.swing.Action cancelAction;
  private int exitCode = CANCEL_EXIT_CODE;

  protected DialogWrapper(boolean canBeParent) {
    dialog.setModal(true);
  }

  /**
   * Ignores the project and canBeParent arguments; IDE and PROJECT both give an application-modal
   * JDialog here, whereas the platform's PROJECT modality blocks only the project's frame.
   */
  protected DialogWrapper(com.intellij.openapi.project.Project project, boolean canBeParent, IdeModalityType modality) {
    dialog.setModal(modality != IdeModalityType.MODELESS);
  }

  protected abstract JComponent createCenterPanel();

  protected void init() {
    createDefaultActions();
    JComponent center = createCenterPanel();
    if (center != null) contentPanel.add(center);
    JComponent south = createSouthPanel();
    if (south != null) contentPanel.add(south, java.awt.BorderLayout.SOUTH);
    javax.swing.border.Border border = createContentPaneBorder();
    if (border != null) contentPanel.setBorder(border);
    dialog.setContentPane(contentPanel);
  }

  /**
   * The OK and Cancel actions exist only after init calls this, so getOKAction and setOKButtonText
   * need init first in this stub; the platform creates them in its constructor.
   */
  protected void createDefaultActions() {
    okAction = new javax.swing.AbstractAction("OK") {
      @Override
      public void actionPerformed(java.awt.event.ActionEvent e) {
        doOKAction();
      }
    };
    java.awt.event.ActionListener cancel = createCancelAction();
    cancelAction = new javax.swing.AbstractAction("Cancel") {
      @Override
      public void actionPerformed(java.awt.event.ActionEvent e) {
        if (cancel != null) cancel.actionPerformed(e); else doCancelAction();
      }
    };
  }

  protected java.awt.event.ActionListener createCancelAction() {
    return null;
  }

  protected JComponent createSouthPanel() {
    JPanel south = new JPanel(new java.awt.BorderLayout());
    JPanel additional = createSouthAdditionalPanel();
    if (additional != null) south.add(additional, java.awt.BorderLayout.WEST);
    JPanel row = new JPanel();
    row.add(getButton(okAction));
    row.add(getButton(cancelAction));
    south.add(row, java.awt.BorderLayout.EAST);
    return south;
  }

  protected JPanel createSouthAdditionalPanel() {
    return null;
  }

  protected javax.swing.border.Border createContentPaneBorder() {
    return createDefaultBorder();
  }

  public static javax.swing.border.Border createDefaultBorder() {
    return javax.swing.BorderFactory.createEmptyBorder(8, 12, 8, 12);
  }

  /** The stand-in sizes the dialog once, when shown. */
  protected void setAutoAdjustable(boolean autoAdjustable) {
  }

  public javax.swing.Action getOKAction() {
    return okAction;
  }

  public javax.swing.Action getCancelAction() {
    return cancelAction;
  }

  protected javax.swing.JButton getButton(javax.swing.Action action) {
    return action == null ? null : buttons.computeIfAbsent(action, javax.swing.JButton::new);
  }

  public void setOKButtonText(String text) {
    okAction.putValue(javax.swing.Action.NAME, text);
  }

  public JComponent getPreferredFocusedComponent() {
    return null;
  }

  public com.intellij.openapi.Disposable getDisposable() {
    return disposable;
  }

  public java.awt.Container getContentPane() {
    return dialog.getContentPane();
  }

  /**
   * Closes whether or not the OK action is enabled, whereas the platform's version acts only when
   * it is enabled.
   */
  protected void doOKAction() {
    close(OK_EXIT_CODE, true);
  }

  public void doCancelAction() {
    close(CANCEL_EXIT_CODE, false);
  }

  public void doCancelAction(java.awt.AWTEvent source) {
    doCancelAction();
  }

  public void close(int exitCode, boolean isOk) {
    this.exitCode = exitCode;
    dialog.dispose();
    com.intellij.openapi.util.Disposer.dispose(disposable);
  }

  public int getExitCode() {
    return exitCode;
  }

  /** The dialog whose window holds the keyboard focus, if it is one of ours. */
  public static DialogWrapper findInstanceFromFocus() {
    java.awt.Window window = java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
    return window instanceof JDialog d ? (DialogWrapper) d.getRootPane().getClientProperty(DialogWrapper.class) : null;
  }

  public void show() {
    dialog.getRootPane().putClientProperty(DialogWrapper.class, this);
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
