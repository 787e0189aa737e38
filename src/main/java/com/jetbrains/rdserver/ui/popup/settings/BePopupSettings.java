/*
 * Gathers one popup's settings for a client session. The session is fixed at construction, and
 * each setter overwrites the last value of its field. BackendBeAbstractPopup.cancel reads two of
 * them, the cancel callback and the listener list, to decide whether closing goes ahead and whom
 * to tell.
 */
package com.jetbrains.rdserver.ui.popup.settings;

import com.intellij.openapi.client.ClientAppSession;
import com.intellij.openapi.ui.popup.JBPopup;
import com.intellij.openapi.ui.popup.JBPopupListener;
import com.intellij.openapi.util.Computable;
import com.intellij.ui.ActiveComponent;
import com.intellij.util.Processor;
import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JComponent;

/** How a popup shown to a client looks and behaves: what the client is told to draw, and the host-side callbacks. */
public class BePopupSettings {
  private final ClientAppSession session;
  /**
   * getPopupListeners hands out this same list, so listeners are registered by adding to it, and
   * cancel notifies them in insertion order.
   */
  private final List<JBPopupListener> popupListeners = new ArrayList<>();
  private String title;
  private JComponent footer;
  private Processor<? super JBPopup> pinCallback;
  private boolean requestFocus;
  private boolean resizable;
  private boolean movable;
  private String dimensionServiceKey;
  private boolean useKeyForXYLocation;
  private ActiveComponent rightToolbarComponent;
  private boolean modal;
  /**
   * Null until set, like the title, footer, toolbar components and dimension key.
   */
  private Dimension minimumSize;
  /**
   * Cancelling by key, by a click outside and on window deactivation are on by default; cancelling
   * when another window opens starts off.
   */
  private boolean cancelKeyEnabled = true;
  /**
   * Null lets a cancel go ahead. Otherwise cancel proceeds when this returns true or null, and a
   * false result leaves the popup open with its listeners not notified.
   */
  private Computable<Boolean> cancelCallback;
  private boolean cancelOnClickOutside = true;
  private Component leftToolbarComponent;
  private String adText;
  private boolean cancelOnWindowDeactivation = true;
  private boolean cancelOnOtherWindowOpen;

  public BePopupSettings(ClientAppSession session) {
    this.session = session;
  }

  public ClientAppSession getSession() { return session; }

  /**
   * Returns the live list, not a copy.
   */
  public List<JBPopupListener> getPopupListeners() { return popupListeners; }

  public String getTitle() { return title; }

  public Computable<Boolean> getCancelCallback() { return cancelCallback; }

  public void setTitle(String title) { this.title = title; }

  public void setFooter(JComponent footer) { this.footer = footer; }

  public void setPinCallback(Processor<? super JBPopup> pinCallback) { this.pinCallback = pinCallback; }

  public void setRequestFocus(boolean requestFocus) { this.requestFocus = requestFocus; }

  public void setResizable(boolean resizable) { this.resizable = resizable; }

  public void setMovable(boolean movable) { this.movable = movable; }

  public void setDimensionServiceKey(String dimensionServiceKey) { this.dimensionServiceKey = dimensionServiceKey; }

  public void setUseKeyForXYLocation(boolean useKeyForXYLocation) { this.useKeyForXYLocation = useKeyForXYLocation; }

  public void setRightToolbarComponent(ActiveComponent rightToolbarComponent) { this.rightToolbarComponent = rightToolbarComponent; }

  public void setModal(boolean modal) { this.modal = modal; }

  public void setMinimumSize(Dimension minimumSize) { this.minimumSize = minimumSize; }

  public void setCancelKeyEnabled(boolean cancelKeyEnabled) { this.cancelKeyEnabled = cancelKeyEnabled; }

  /**
   * A later call replaces the earlier callback, and passing null restores the default of never
   * refusing a cancel.
   */
  public void setCancelCallback(Computable<Boolean> cancelCallback) { this.cancelCallback = cancelCallback; }

  public void setCancelOnClickOutside(boolean cancelOnClickOutside) { this.cancelOnClickOutside = cancelOnClickOutside; }

  public void setLeftToolbarComponent(Component leftToolbarComponent) { this.leftToolbarComponent = leftToolbarComponent; }

  public void setAdText(String adText) { this.adText = adText; }

  public void setCancelOnWindowDeactivation(boolean cancelOnWindowDeactivation) { this.cancelOnWindowDeactivation = cancelOnWindowDeactivation; }

  public void setCancelOnOtherWindowOpen(boolean cancelOnOtherWindowOpen) { this.cancelOnOtherWindowOpen = cancelOnOtherWindowOpen; }
}
