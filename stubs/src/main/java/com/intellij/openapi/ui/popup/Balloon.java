// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.ui.popup;

public interface Balloon extends com.intellij.openapi.Disposable {
  enum Position { below, above, atLeft, atRight }

  void show(com.intellij.ui.awt.RelativePoint target, Position preferredPosition);

  void show(javax.swing.JLayeredPane pane);

  void showInCenterOf(javax.swing.JComponent component);

  void show(com.intellij.util.ui.PositionTracker<Balloon> tracker, Position preferredPosition);

  java.awt.Dimension getPreferredSize();

  void setBounds(java.awt.Rectangle bounds);

  void addListener(JBPopupListener listener);

  void hide();

  void hide(boolean ok);

  void setAnimationEnabled(boolean enabled);

  boolean wasFadedIn();

  boolean wasFadedOut();

  boolean isDisposed();

  void setTitle(String title);

  void revalidate();

  void revalidate(com.intellij.util.ui.PositionTracker<Balloon> tracker);
}
