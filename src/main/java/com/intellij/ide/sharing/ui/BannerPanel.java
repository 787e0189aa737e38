/*
 * Base for a session-card banner that lays out in a border layout around the wrapped component and
 * builds action buttons whose click runs a supplier of a completion stage. A static list collects
 * action items across banners, and the default and initial-focus buttons are stored by their
 * setter calls.
 */
package com.intellij.ide.sharing.ui;

import com.intellij.ide.cache.ActionItem;
import com.intellij.ui.components.JBPanel;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletionStage;
import java.util.function.Supplier;

import javax.swing.JButton;
import javax.swing.JPanel;

/** A banner of a session card: the card's content panel plus its action buttons. */
abstract class BannerPanel<T> extends ResourceStrings {
  /**
   * Shared by every banner instance and only ever added to here.
   */
  static final List<ActionItem> registeredActions = new ArrayList<>();

  protected final T component;
  private JButton defaultButton;
  private JButton initialFocus;

  BannerPanel(T component) {
    super();
    this.component = component;
    setLayout(new BorderLayout());
  }

  BannerPanel(T component, long key) {
    // The key is ignored; this delegates to the one-argument constructor.
    this(component);
  }

  protected boolean isCloseButtonShown() {
    return false;
  }

  /** The content panel goes by two shapes, with and without a key; each delegates to the other. */
  JPanel createContentPanel() {
    return createContentPanel(0L);
  }

  JPanel createContentPanel(long key) {
    return createContentPanel();
  }

  int getPriority() {
    return 0;
  }

  static JBPanel<JBPanel<?>> createBorderPanel() {
    JBPanel<JBPanel<?>> panel = new JBPanel<>(new BorderLayout());
    // Non-opaque so the parent's background shows through.
    panel.setOpaque(false);
    return panel;
  }

  static void registerAction(ActionItem item) {
    registeredActions.add(item);
  }

  JButton createActionButton(String title, String description, Supplier<CompletionStage> action) {
    JButton button = new JButton(title);
    button.setToolTipText(description);
    // The returned stage is dropped, so the click neither waits for nor sees its completion.
    button.addActionListener(e -> action.get());
    return button;
  }

  JButton createSecondaryActionButton() {
    return new JButton();
  }

  void registerDefaultButton(JButton button) {
    defaultButton = button;
  }

  void setInitialFocus(JButton button) {
    initialFocus = button;
  }
}
