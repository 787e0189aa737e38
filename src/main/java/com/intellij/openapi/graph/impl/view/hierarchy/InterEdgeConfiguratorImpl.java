/*
 * Adapts the InterEdgeConfigurator interface onto a y.view.hierarchy.InterEdgeConfigurator given
 * at construction, forwarding each call after turning the graph-element arguments into their
 * y.base counterparts.
 */
package com.intellij.openapi.graph.impl.view.hierarchy;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.hierarchy.InterEdgeConfigurator;

public class InterEdgeConfiguratorImpl extends GraphBase implements InterEdgeConfigurator {
    private final y.view.hierarchy.InterEdgeConfigurator _delegee;

    public InterEdgeConfiguratorImpl(final y.view.hierarchy.InterEdgeConfigurator delegee) {
        super(delegee);
        _delegee = delegee;
    }


    public void configureEdge(Edge edge, boolean firstLevel, Node source, Node target) {
        // firstLevel passes through unchanged, while edge, source and target are each unwrapped
        // against their y.base class and cast before the single forwarded call.
        _delegee.configureEdge((y.base.Edge) GraphBase.unwrap(edge, y.base.Edge.class), firstLevel, (y.base.Node) GraphBase.unwrap(source, y.base.Node.class), (y.base.Node) GraphBase.unwrap(target, y.base.Node.class));
    }
}
