/*
 * Exposes a y.view.hierarchy.ProxyAutoBoundsNodeRealizer through the ProxyAutoBoundsNodeRealizer
 * interface, inheriting the shape-realizer forwarding from ProxyShapeNodeRealizerImpl and sending
 * every call declared here to the same held object. Arguments of wrapper types are unwrapped to
 * their y counterparts first, and results of y types are wrapped before returning. AWT values such
 * as Insets and Rectangle2D pass through unchanged. No state is kept here besides the delegee
 * reference.
 */
package com.intellij.openapi.graph.impl.view.hierarchy;

import com.intellij.openapi.graph.geom.YDimension;
import com.intellij.openapi.graph.geom.YInsets;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.impl.view.ProxyShapeNodeRealizerImpl;
import com.intellij.openapi.graph.view.NodeRealizer;
import com.intellij.openapi.graph.view.hierarchy.ProxyAutoBoundsNodeRealizer;

import java.awt.Insets;
import java.awt.geom.Rectangle2D;

public class ProxyAutoBoundsNodeRealizerImpl extends ProxyShapeNodeRealizerImpl implements ProxyAutoBoundsNodeRealizer {
    private final y.view.hierarchy.ProxyAutoBoundsNodeRealizer _delegee;

    public ProxyAutoBoundsNodeRealizerImpl(final y.view.hierarchy.ProxyAutoBoundsNodeRealizer delegee) {
        super(delegee);
        _delegee = delegee;
    }


    /**
     * The delegee makes the copy from the unwrapped argument, and only its result is wrapped, so
     * the caller receives an object typed as the wrapper NodeRealizer.
     */
    public NodeRealizer createCopy(com.intellij.openapi.graph.view.NodeRealizer nodeRealizer) {
        return (NodeRealizer) GraphBase.wrap(_delegee.createCopy((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class)), NodeRealizer.class);
    }

    public YInsets getAutoBoundsInsets() {
        return (YInsets) GraphBase.wrap(_delegee.getAutoBoundsInsets(), YInsets.class);
    }

    /**
     * Both overloads set the same insets: this one hands an AWT Insets over as is, and the next
     * one unwraps a YInsets first.
     */
    public void setAutoBoundsInsets(Insets insets) {
        _delegee.setAutoBoundsInsets(insets);
    }

    public void setAutoBoundsInsets(YInsets yInsets) {
        _delegee.setAutoBoundsInsets((y.geom.YInsets) GraphBase.unwrap(yInsets, y.geom.YInsets.class));
    }

    public boolean isAutoBoundsEnabled() {
        return _delegee.isAutoBoundsEnabled();
    }

    public void setAutoBoundsEnabled(boolean b) {
        _delegee.setAutoBoundsEnabled(b);
    }

    /**
     * Returned without wrapping because the value is already a java.awt.geom type.
     */
    public Rectangle2D getMinimalAutoBounds() {
        return _delegee.getMinimalAutoBounds();
    }

    public YDimension getMinimumSize() {
        return (YDimension) GraphBase.wrap(_delegee.getMinimumSize(), YDimension.class);
    }

    public YDimension getMaximumSize() {
        return (YDimension) GraphBase.wrap(_delegee.getMaximumSize(), YDimension.class);
    }
}
