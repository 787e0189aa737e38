// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.util.ui;

public class StatusText {
  private String text = "";

  public StatusText() {
  }

  public StatusText(java.awt.Component owner) {
  }

  /** Whether the text is painted; the owner component decides. */
  protected boolean isStatusVisible() {
    return true;
  }

  /** Paints the text centred in the owner while the status is visible. */
  public void paint(java.awt.Component owner, java.awt.Graphics g) {
    if (!isStatusVisible() || text.isEmpty()) return;
    java.awt.FontMetrics metrics = g.getFontMetrics(owner.getFont() != null ? owner.getFont() : g.getFont());
    g.setColor(NamedColorUtil.getInactiveTextColor());
    g.drawString(text, (owner.getWidth() - metrics.stringWidth(text)) / 2, owner.getHeight() / 2);
  }

  public StatusText setText(String text) {
    this.text = text;
    return this;
  }

  public String getText() {
    return text;
  }
}
