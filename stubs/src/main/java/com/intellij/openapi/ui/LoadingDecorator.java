// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.ui;

import com.intellij.openapi.Disposable;

import java.awt.BorderLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** Shows a loading text over a panel while loading. */
public class LoadingDecorator {
  private final JPanel component = new JPanel(new BorderLayout());
  private final JComponent content;
  private final JLabel loadingLabel = new JLabel();

  public LoadingDecorator(JComponent content, Disposable parent, int startDelayMs) {
    this.content = content;
    component.add(content, BorderLayout.CENTER);
  }

  public void setLoadingText(String text) {
    loadingLabel.setText(text);
  }

  public JComponent getComponent() {
    return component;
  }

  public void startLoading(boolean takeSnapshot) {
    component.remove(content);
    component.add(loadingLabel, BorderLayout.CENTER);
    component.revalidate();
  }

  public void stopLoading() {
    component.remove(loadingLabel);
    component.add(content, BorderLayout.CENTER);
    component.revalidate();
  }
}
