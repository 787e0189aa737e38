/*
 * Puts a y.view.tabular.RowDropTargetListener behind the RowDropTargetListener interface, so its
 * drop callbacks and row defaults are reachable through wrapper types. AWT drag-and-drop events
 * are passed through untouched. The table support and default insets are converted between wrapper
 * and y types in each direction. Every accessor forwards to the one held object, so reads always
 * reflect the delegee's current settings, with no copy kept here.
 */
package com.intellij.openapi.graph.impl.view.tabular;

import com.intellij.openapi.graph.geom.YInsets;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.tabular.RowDropTargetListener;
import com.intellij.openapi.graph.view.tabular.TableSupport;

import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;

public class RowDropTargetListenerImpl extends GraphBase implements RowDropTargetListener {
    private final y.view.tabular.RowDropTargetListener _delegee;

    public RowDropTargetListenerImpl(final y.view.tabular.RowDropTargetListener delegee) {
        super(delegee);
        _delegee = delegee;
    }


    public TableSupport getTableSupport() {
        return (TableSupport) GraphBase.wrap(_delegee.getTableSupport(), TableSupport.class);
    }

    /**
     * The wrapper TableSupport is unwrapped and cast to y.view.tabular.TableSupport before it is
     * stored on the delegee, and getTableSupport wraps it again.
     */
    public void setTableSupport(com.intellij.openapi.graph.view.tabular.TableSupport tableSupport) {
        _delegee.setTableSupport((y.view.tabular.TableSupport) GraphBase.unwrap(tableSupport, y.view.tabular.TableSupport.class));
    }

    /**
     * Each drag callback forwards its event unchanged, so whether the drag is accepted is decided
     * by the delegee alone.
     */
    public void dragEnter(DropTargetDragEvent dropTargetDragEvent) {
        _delegee.dragEnter(dropTargetDragEvent);
    }

    public void dragOver(DropTargetDragEvent dropTargetDragEvent) {
        _delegee.dragOver(dropTargetDragEvent);
    }

    public void dropActionChanged(DropTargetDragEvent dropTargetDragEvent) {
        _delegee.dropActionChanged(dropTargetDragEvent);
    }

    public void dragExit(DropTargetEvent dropTargetEvent) {
        _delegee.dragExit(dropTargetEvent);
    }

    /**
     * The drop is forwarded as is, and all handling of the dropped data happens in the delegee.
     */
    public void drop(DropTargetDropEvent dropTargetDropEvent) {
        _delegee.drop(dropTargetDropEvent);
    }

    /**
     * The default height and the default minimum height live only on the delegee, so these
     * accessors read and write its current values.
     */
    public double getDefaultHeight() {
        return _delegee.getDefaultHeight();
    }

    public void setDefaultHeight(double v) {
        _delegee.setDefaultHeight(v);
    }

    public double getDefaultMinimumHeight() {
        return _delegee.getDefaultMinimumHeight();
    }

    public void setDefaultMinimumHeight(double v) {
        _delegee.setDefaultMinimumHeight(v);
    }

    /**
     * The insets are wrapped on read and unwrapped to y.geom.YInsets on write, so the delegee only
     * ever receives the y type.
     */
    public YInsets getDefaultInsets() {
        return (YInsets) GraphBase.wrap(_delegee.getDefaultInsets(), YInsets.class);
    }

    public void setDefaultInsets(YInsets yInsets) {
        _delegee.setDefaultInsets((y.geom.YInsets) GraphBase.unwrap(yInsets, y.geom.YInsets.class));
    }

    public int getMaxLevel() {
        return _delegee.getMaxLevel();
    }

    public void setMaxLevel(int i) {
        _delegee.setMaxLevel(i);
    }

    /**
     * Exposes the delegee's flag for using table defaults; its effect on the row defaults is
     * decided by the delegee.
     */
    public boolean isUsingTableDefaults() {
        return _delegee.isUsingTableDefaults();
    }

    public void setUsingTableDefaults(boolean b) {
        _delegee.setUsingTableDefaults(b);
    }

    /**
     * Drawable width is read from and written to the delegee as a plain double, like the other
     * numeric settings.
     */
    public double getDrawableWidth() {
        return _delegee.getDrawableWidth();
    }

    public void setDrawableWidth(double v) {
        _delegee.setDrawableWidth(v);
    }
}
