/*
 * Wraps the Swing chooser a client picks from, plus the host-side hooks for a pick. A constructor
 * fixes the chooser as a table, list or tree. Setters store callbacks and display flags, and each
 * call replaces the previous value. modifySettings adjusts the popup's BePopupSettings, and
 * itemChosen passes a client's pick to the stored callbacks.
 */
package com.jetbrains.rdserver.ui.popup.settings;

import com.intellij.util.Consumer;
import com.intellij.util.Function;
import java.awt.Font;
import java.util.Set;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTree;

/** The items of a chooser popup shown to a client (a list, table or tree) and what happens when the client picks one. */
public class BeListPopupContentProvider<T> {
  /**
   * Set once by whichever constructor ran; the table and tree forms do not tie T to their rows.
   */
  private final JComponent chooser;
  private Consumer<? super T> itemChosenCallback;
  private Consumer<? super Set<T>> itemsChosenCallback;
  private Runnable itemChosenRunnable;
  private Function<? super T, String> namerForFiltering;
  private boolean filterAlwaysVisible;
  /**
   * Three flags start true (this one, closeOnEnter and autoselectOnMove); every other flag starts
   * false and every callback null until its setter runs.
   */
  private boolean autoSelectIfEmpty = true;
  private boolean shouldScrollToPreselectedValue;
  private Consumer<? super T> itemSelectedCallback;
  private Font font;
  private boolean closeOnEnter = true;
  private boolean autoselectOnMove = true;

  public BeListPopupContentProvider(JTable table) { chooser = table; }

  public BeListPopupContentProvider(JList<T> list) { chooser = list; }

  public BeListPopupContentProvider(JTree tree) { chooser = tree; }

  /** A list popup takes the focus, so that the client's typing filters it. */
  public void modifySettings(BePopupSettings settings) {
    // Only requestFocus is changed; every other setting keeps the caller's value.
    settings.setRequestFocus(true);
  }

  /** The client picked [item]: the chosen-callbacks run, the single-item one first. */
  public void itemChosen(T item) {
    if (itemChosenCallback != null) itemChosenCallback.consume(item);
    // Set.of builds an immutable one-element set and rejects null, so a null item throws here,
    // after the single-item callback has run and before the runnable.
    if (itemsChosenCallback != null) itemsChosenCallback.consume(Set.of(item));
    // The runnable gets no item and runs last, whether or not either callback is set.
    if (itemChosenRunnable != null) itemChosenRunnable.run();
  }

  public void setItemChosenCallBack(Consumer<? super T> callback) { itemChosenCallback = callback; }

  public void setItemsChosenCallBack(Consumer<? super Set<T>> callback) { itemsChosenCallback = callback; }

  public void setItemChosenRunnable(Runnable runnable) { itemChosenRunnable = runnable; }

  public void setNamerForFiltering(Function<? super T, String> namer) { namerForFiltering = namer; }

  public void setFilterAlwaysVisible(boolean state) { filterAlwaysVisible = state; }

  public void setAutoSelectIfEmpty(boolean autoSelect) { autoSelectIfEmpty = autoSelect; }

  public void setShouldScrollToPreselectedValue(boolean shouldScroll) { shouldScrollToPreselectedValue = shouldScroll; }

  public void setItemSelectedCallback(Consumer<? super T> callback) { itemSelectedCallback = callback; }

  public void setFont(Font font) { this.font = font; }

  public void setCloseOnEnter(boolean closeOnEnter) { this.closeOnEnter = closeOnEnter; }

  public void setAutoselectOnMove(boolean autoselectOnMove) { this.autoselectOnMove = autoselectOnMove; }
}
