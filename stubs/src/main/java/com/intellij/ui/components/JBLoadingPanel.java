// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ui.components;

import com.intellij.openapi.Disposable;
import java.awt.BorderLayout;
import java.awt.LayoutManager;
import javax.swing.JPanel;

/** A panel that shows "loading" until its content is there. */
public class JBLoadingPanel extends JPanel {
  private final JPanel contentPanel;
  private boolean loading;

  public JBLoadingPanel(LayoutManager manager, Disposable parent, int startDelayMs) {
    super(new BorderLayout());
    contentPanel = new JPanel(manager);
    super.add(contentPanel, BorderLayout.CENTER);
  }

  public JPanel getContentPanel() { return contentPanel; }

  public void startLoading() { loading = true; }

  public void stopLoading() { loading = false; }

  public boolean isLoading() { return loading; }

  @Override
  public void add(java.awt.Component comp, Object constraints) {
    contentPanel.add(comp, constraints);
  }
}
