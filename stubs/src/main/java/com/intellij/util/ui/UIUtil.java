// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.util.ui;

import com.intellij.util.containers.JBIterable;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

public final class UIUtil {
  /** Walks a component and its children. */
  public static final class ComponentTraverser {
    private final Component root;

    ComponentTraverser(Component root) { this.root = root; }

    /** The component, then each child's subtree in order. */
    public JBIterable<Component> preOrderDfsTraversal() {
      List<Component> out = new ArrayList<>();
      collect(root, out);
      return JBIterable.from(out);
    }

    private static void collect(Component c, List<Component> out) {
      out.add(c);
      if (c instanceof Container container) for (Component child : container.getComponents()) collect(child, out);
    }
  }

  public static ComponentTraverser uiTraverser(Component root) { return new ComponentTraverser(root); }

  /** Lays out the component and everything in it. */
  public static void layoutRecursively(Component component) {
    if (!(component instanceof Container container)) return;
    container.doLayout();
    for (Component child : container.getComponents()) layoutRecursively(child);
  }

  /** The font, with fallback fonts for characters it lacks (the stand-in host uses the font as it is). */
  public static java.awt.Font getFontWithFallback(java.awt.Font font) {
    return font;
  }

  public static void setCursor(Component component, java.awt.Cursor cursor) {
    component.setCursor(cursor);
  }

  public static void invokeLaterIfNeeded(Runnable runnable) {
    if (javax.swing.SwingUtilities.isEventDispatchThread()) runnable.run(); else javax.swing.SwingUtilities.invokeLater(runnable);
  }

  public static Color toAlpha(Color color, int alpha) {
    return new Color(color.getRed(), color.getGreen(), color.getBlue(), Math.max(0, Math.min(255, alpha)));
  }

  private UIUtil() { }

  /** The index of the mnemonic marked with '&' (or '_') before it in [text], or -1. */
  public static int getDisplayMnemonicIndex(String text) {
    int index = text.indexOf('&');
    if (index < 0) index = text.indexOf('_');
    return index >= 0 && index < text.length() - 1 ? index : -1;
  }

  /** [text] without its mnemonic mark. */
  public static String removeMnemonic(String text) {
    int index = getDisplayMnemonicIndex(text);
    return index < 0 ? text : text.substring(0, index) + text.substring(index + 1);
  }
}
