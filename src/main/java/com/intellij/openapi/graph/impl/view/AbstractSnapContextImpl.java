/*
 * Adapts a y.view AbstractSnapContext to the public AbstractSnapContext interface by delegation,
 * and every method forwards to _delegee. Public-API arguments such as SnapResult, SnapLine,
 * Graph2DView and YPoint are unwrapped to their y types first. The returned view, drawable and
 * point objects are wrapped back, while colors, flags and distances pass straight through.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.AbstractSnapContext;

import java.awt.Color;

public class AbstractSnapContextImpl extends GraphBase implements AbstractSnapContext {
    /**
     * Also passed to the GraphBase constructor. It is kept here with its concrete type so that
     * each call needs no cast.
     */
    private final y.view.AbstractSnapContext _delegee;

    public AbstractSnapContextImpl(final y.view.AbstractSnapContext delegee) {
        super(delegee);
        _delegee = delegee;
    }


    public Color getSnapLineColor() {
        return _delegee.getSnapLineColor();
    }

    public void setSnapLineColor(Color _color) {
        _delegee.setSnapLineColor(_color);
    }

    public boolean isRenderingSnapLines() {
        return _delegee.isRenderingSnapLines();
    }

    public void setRenderingSnapLines(boolean _b) {
        _delegee.setRenderingSnapLines(_b);
    }

    public void addSnapResult(com.intellij.openapi.graph.view.SnapResult _snapResult) {
        // The argument is unwrapped to y.view.SnapResult, so the delegee receives the library
        // object, not the wrapper. removeSnapResult unwraps the same way before passing it on.
        _delegee.addSnapResult((y.view.SnapResult) GraphBase.unwrap(_snapResult, y.view.SnapResult.class));
    }

    public void removeSnapResult(com.intellij.openapi.graph.view.SnapResult _snapResult) {
        _delegee.removeSnapResult((y.view.SnapResult) GraphBase.unwrap(_snapResult, y.view.SnapResult.class));
    }

    public void clearAdditionalSnapResults() {
        _delegee.clearAdditionalSnapResults();
    }

    public com.intellij.openapi.graph.view.Graph2DView getView() {
        return (com.intellij.openapi.graph.view.Graph2DView) GraphBase.wrap(_delegee.getView(), com.intellij.openapi.graph.view.Graph2DView.class);
    }

    public com.intellij.openapi.graph.view.Drawable getDrawable() {
        return (com.intellij.openapi.graph.view.Drawable) GraphBase.wrap(_delegee.getDrawable(), com.intellij.openapi.graph.view.Drawable.class);
    }

    public void setView(com.intellij.openapi.graph.view.Graph2DView _graph2DView) {
        _delegee.setView((y.view.Graph2DView) GraphBase.unwrap(_graph2DView, y.view.Graph2DView.class));
    }

    public double getSnapDistance() {
        return _delegee.getSnapDistance();
    }

    public void setSnapDistance(double _v) {
        _delegee.setSnapDistance(_v);
    }

    /**
     * cleanUp, resetResults and the two clear methods take no arguments and pass straight through.
     * What each one discards is decided by the delegee.
     */
    public void cleanUp() {
        _delegee.cleanUp();
    }

    public void resetResults() {
        _delegee.resetResults();
    }

    public void clearAdditionalSnapLines() {
        _delegee.clearAdditionalSnapLines();
    }

    public void addSnapLine(com.intellij.openapi.graph.view.SnapLine _snapLine) {
        _delegee.addSnapLine((y.view.SnapLine) GraphBase.unwrap(_snapLine, y.view.SnapLine.class));
    }

    /**
     * The point is unwrapped on the way in, and getInitialCoordinates wraps it on the way out, so
     * both directions use the public YPoint type.
     */
    public void setInitialCoordinates(com.intellij.openapi.graph.geom.YPoint _yPoint) {
        _delegee.setInitialCoordinates((y.geom.YPoint) GraphBase.unwrap(_yPoint, y.geom.YPoint.class));
    }

    public com.intellij.openapi.graph.geom.YPoint getInitialCoordinates() {
        return (com.intellij.openapi.graph.geom.YPoint) GraphBase.wrap(_delegee.getInitialCoordinates(), com.intellij.openapi.graph.geom.YPoint.class);
    }
}
