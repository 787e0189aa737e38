/*
 * Paints a node by laying out the Swing component supplied by the node cell renderer and drawing
 * it directly onto the given Graphics2D. paintNode looks for a Graph2DView, first through the
 * node's graph and then through the graphics context in the rendering hints. It falls back to
 * sloppy painting when sloppy painting is requested or when no view is found. Selection is shown
 * only when the node is selected and selection painting is enabled in the hints.
 */
package com.intellij.openapi.graph.impl.view;

import java.awt.Graphics2D;

import javax.swing.JComponent;
import javax.swing.RepaintManager;

import y.base.DataProvider;
import y.base.Node;
import y.view.Graph2D;
import y.view.Graph2DView;
import y.view.GraphicsContext;
import y.view.NodeCellRenderer;
import y.view.NodeCellRendererPainter;
import y.view.NodeRealizer;
import y.view.YRenderingHints;

public class FastNodeCellRendererPainter extends NodeCellRendererPainter {

    public FastNodeCellRendererPainter(NodeCellRenderer nodeCellRenderer, DataProvider selectedProvider) {
        super(nodeCellRenderer, selectedProvider);
    }

    protected void paintNode(NodeRealizer nr, Graphics2D gfx, boolean doPaintSloppy) {
        if (doPaintSloppy) {
            paintSloppy(nr, gfx);
            return;
        }

        // The node may be null, in which case the graph lookup is skipped and the view comes from
        // the rendering context instead.
        final Node node = nr.getNode();
        final Graph2D graph = node != null ? (Graph2D) node.getGraph() : null;
        final Graph2DView view;
        if (graph != null) {
            view = (Graph2DView) graph.getCurrentView();
        } else {
            final GraphicsContext context = YRenderingHints.getGraphicsContext(gfx);
            view = context != null ? context.getGraph2DView() : null;
        }
        // Without a view the renderer component cannot be obtained, so the sloppy form is drawn
        // instead.
        if (view == null) {
            paintSloppy(nr, gfx);
            return;
        }

        final JComponent jComp = (JComponent) getNodeCellRendererComponent(view, nr, isSelectionPaintable(nr, gfx));

        final double nodeX = nr.getX();
        final double nodeY = nr.getY();
        // Moves the origin to the node's corner so the component, placed at 0,0, lands on the
        // node; the outer finally moves it back even if painting throws.
        gfx.translate(nodeX, nodeY);
        try {
            final RepaintManager rm = RepaintManager.currentManager(jComp);
            // Double buffering is turned off so the component paints straight into gfx rather than
            // into an offscreen buffer; the inner finally switches it back on.
            rm.setDoubleBufferingEnabled(false);
            try {
                // The size is truncated to whole pixels, so a node of 40.7 by 20.2 gives a
                // component of 40 by 20.
                jComp.setBounds(0, 0, (int) nr.getWidth(), (int) nr.getHeight());
                jComp.doLayout();
                jComp.paint(gfx);
            } finally {
                rm.setDoubleBufferingEnabled(true);
            }
        } finally {
            gfx.translate(-nodeX, -nodeY);
        }
    }

    /**
     * Returns true only for a selected node whose graphics have selection painting enabled.
     */
    private static boolean isSelectionPaintable(NodeRealizer nr, Graphics2D gfx) {
        if (nr.isSelected()) {
            // selection rendering hint
            if (!YRenderingHints.isSelectionPaintingEnabled(gfx)) {
                return false;
            }
            return true;
        }
        return false;
    }
}
