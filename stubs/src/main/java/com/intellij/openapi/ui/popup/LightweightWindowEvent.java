// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.ui.popup;

/** A popup or balloon shown or closed; {@link #isOk()} when closed by choosing. */
public final class LightweightWindowEvent {
  private final Object source;
  private final boolean ok;

  public LightweightWindowEvent(JBPopup popup, boolean ok) {
    this.source = popup;
    this.ok = ok;
  }

  public LightweightWindowEvent(Balloon balloon) {
    this(balloon, false);
  }

  public LightweightWindowEvent(Balloon balloon, boolean ok) {
    this.source = balloon;
    this.ok = ok;
  }

  public boolean isOk() { return ok; }
}
