/*
 * Puts a y.view.tabular.ColumnDropTargetListener behind the ColumnDropTargetListener interface, so
 * its drop callbacks and column defaults are reachable through wrapper types. The five
 * drag-and-drop callbacks hand their AWT events over untouched. The table support and default
 * insets are unwrapped on the way in and wrapped on the way out. Every getter reads from, and
 * every setter writes to, the one held object, so this class keeps no state of its own beyond that
 * reference.
 */
package com.intellij.openapi.graph.impl.view.tabular;

import com.intellij.openapi.graph.geom.YInsets;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.tabular.ColumnDropTargetListener;
import com.intellij.openapi.graph.view.tabular.TableSupport;

import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;

public class ColumnDropTargetListenerImpl extends GraphBase implements ColumnDropTargetListener {
    private final y.view.tabular.ColumnDropTargetListener _delegee;

    public ColumnDropTargetListenerImpl(final y.view.tabular.ColumnDropTargetListener delegee) {
        super(delegee);
        _delegee = delegee;
    }


    public TableSupport getTableSupport() {
        return (TableSupport) GraphBase.wrap(_delegee.getTableSupport(), TableSupport.class);
    }

    /**
     * The TableSupport argument is unwrapped to y.view.tabular.TableSupport and cast, and
     * getTableSupport wraps the delegee's value on the way back.
     */
    public void setTableSupport(com.intellij.openapi.graph.view.tabular.TableSupport tableSupport) {
        _delegee.setTableSupport((y.view.tabular.TableSupport) GraphBase.unwrap(tableSupport, y.view.tabular.TableSupport.class));
    }

    /**
     * Drag events are forwarded untouched, so any acceptance or rejection of the drag is decided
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
     * The drop event is forwarded as is, leaving all handling of the completed drop to the
     * delegee.
     */
    public void drop(DropTargetDropEvent dropTargetDropEvent) {
        _delegee.drop(dropTargetDropEvent);
    }

    /**
     * The default width and the default minimum width are held only by the delegee, so these
     * accessors read and write its current values.
     */
    public double getDefaultWidth() {
        return _delegee.getDefaultWidth();
    }

    public void setDefaultWidth(double v) {
        _delegee.setDefaultWidth(v);
    }

    public double getDefaultMinimumWidth() {
        return _delegee.getDefaultMinimumWidth();
    }

    public void setDefaultMinimumWidth(double v) {
        _delegee.setDefaultMinimumWidth(v);
    }

    /**
     * The insets cross the boundary in both directions: they are wrapped on read and unwrapped to
     * y.geom.YInsets on write.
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
     * Reports the delegee's flag for using table defaults; how that flag affects the other
     * defaults is decided by the delegee.
     */
    public boolean isUsingTableDefaults() {
        return _delegee.isUsingTableDefaults();
    }

    public void setUsingTableDefaults(boolean b) {
        _delegee.setUsingTableDefaults(b);
    }

    /**
     * Drawable height is read from and written to the delegee as a plain double, like the other
     * numeric settings.
     */
    public double getDrawableHeight() {
        return _delegee.getDrawableHeight();
    }

    public void setDrawableHeight(double v) {
        _delegee.setDrawableHeight(v);
    }
}
