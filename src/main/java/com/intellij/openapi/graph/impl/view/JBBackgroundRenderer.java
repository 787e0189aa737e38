/*
 * Paints the graph view's background and grid. It clears the dirty rectangle with a
 * theme-dependent color. When the grid is visible and zoom is at or above the view's paint detail
 * threshold, it draws a fine grid every 20 world units and a coarse grid every 80 across the clip
 * region. Because `mode` is fixed to 1, the switch always takes the case that draws full lines;
 * cases 2 and 3 draw small crosses through `drawGridLine`. The caller's transform is swapped for
 * the view transform and restored on both exit paths.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.ui.JBColor;
import com.intellij.util.ui.GraphicsUtil;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

import y.view.DefaultBackgroundRenderer;
import y.view.Graph2DView;
import y.view.GraphicsContext;
import y.view.YRenderingHints;

public class JBBackgroundRenderer extends DefaultBackgroundRenderer {
  public static final int COARSE_GRID_STEP = 4;
  /**
   * `JBColor` takes the light-theme value first and the dark-theme value second.
   */
  public static final JBColor DEFAULT_BACKGROUND_COLOR = new JBColor(0xffffff, 0x1E1F22);

  public JBBackgroundRenderer(Graph2DView view) {
    super(view);
  }

  /**
   * Switches to the coarse color only for a coarse line, then sets the view's grid color again.
   * The caller must already have set the grid color for fine lines, and `gfx` is left with the
   * grid color either way.
   */
  public void drawGridLine(boolean isCoarsed, Graphics2D gfx, int xStart, int yStart, int xEnd, int yEnd) {
    if (isCoarsed) {
      gfx.setColor(((JBGraph2DView)view).getCoarseGridColor());
    }
    gfx.drawLine(xStart,yStart,xEnd,yEnd);
    if (isCoarsed) {
      gfx.setColor(view.getGridColor());
    }
  }

  @Override
  public void paint(final Graphics2D gfx, final int xs, final int ys, int w, int h) {
    GraphicsUtil.disableAAPainting(gfx);
    gfx.setBackground(DEFAULT_BACKGROUND_COLOR);
    gfx.clearRect(xs, ys, w, h);

    GraphicsContext context = (GraphicsContext) gfx.getRenderingHint(YRenderingHints.GRAPHICS_CONTEXT_KEY);
    final Graph2DView view = context.getGraph2DView();
    final AffineTransform saveTransform = gfx.getTransform();
    // Clip bounds and all line coordinates below are in the space of this view transform.
    gfx.setTransform(context.getViewTransform());

    final int mode = 1;
    final int gsize = 20;
    final int csize = 80;
    double gridx = (double) gsize;
    double gridy = (double) gsize;
    double cGridX = (double) csize;
    double cGridY = (double) csize;
    // transform from view coordinates to local coordinates
    Point2D vp    = view.getViewPoint2D();
    double zoom   = view.getZoom();
    // The early return happens after the transform was replaced, so it restores the caller's
    // transform first.
    if (!view.isGridVisible() || zoom < view.getPaintDetailThreshold()) {
      gfx.setTransform(saveTransform);
      return; // no grid or paint is too small
    }
    Rectangle clp = gfx.getClipBounds();
    // calculate starting offset for grid and coordinate grid
    double xoff = (Math.floor(vp.getX() / gridx) * gridx - vp.getX()) * zoom;
    double yoff = (Math.floor(vp.getY() / gridy) * gridy - vp.getY()) * zoom;
    double cXoff = (Math.floor(vp.getX() / cGridX) * cGridX - vp.getX()) * zoom;
    double cYoff = (Math.floor(vp.getY() / cGridY) * cGridY - vp.getY()) * zoom;

    // Turns spacing into pixels; at zoom 2 the fine step is 40 and the coarse step is 160.
    gridx *= zoom;
    gridy *= zoom;
    cGridX *= zoom;
    cGridY *= zoom;

    // calculate relevant starting offset of clip region
    double xStart = Math.floor((clp.getX() / gridx) - 1.0) * gridx + xoff;
    double yStart = Math.floor((clp.getY() / gridy) - 1.0) * gridy + yoff;
    double xEnd   = (double) (clp.x + clp.width + 1);
    double yEnd   = (double) (clp.y + clp.height + 1);

    double xC = Math.floor((clp.getX() / cGridX) - 1.0) * cGridX + cXoff;
    double yC = Math.floor((clp.getY() / cGridY) - 1.0) * cGridY + cYoff;
    // Counts the fine steps between the fine and coarse start positions. Modes 2 and 3 use `r` and
    // `c` so that every `COARSE_GRID_STEP`-th cross (80/20 = 4) takes the coarse color.
    long r = Math.round(Math.abs(xStart - xC)/gridx);
    long cStart = Math.round(Math.abs(yStart - yC)/gridy);
    long c;
    int delta = 1;
    double x, y;
    switch (mode) {
    case 1:
      gfx.setColor(view.getGridColor());
      for (x = xStart; x < xEnd; x += gridx) {
        gfx.drawLine((int)x, clp.y, (int)x, clp.y + clp.height);
      }
      for (y = yStart; y < yEnd; y += gridy) {
        gfx.drawLine(clp.x, (int)y, clp.x + clp.width, (int)y);
      }
      // Coarse lines are drawn after fine ones, so they paint over fine lines at the same
      // position.
      gfx.setColor(((JBGraph2DView)view).getCoarseGridColor());
      for (x = xC; x < xEnd; x += cGridX ) {
        gfx.drawLine((int)x, clp.y, (int)x, clp.y + clp.height);
      }
      for (y = yC; y < yEnd; y += cGridY) {
        gfx.drawLine(clp.x, (int)y, clp.x + clp.width, (int)y);
      }
      break;
    case 2:
      // Draws a cross with arms of length `delta` at each fine grid intersection instead of full
      // lines.
      for (x = xStart; x < xEnd; x += gridx, ++r) {
        for (y = yStart, c = cStart; y < yEnd; y += gridy, ++c) {
          int xx = (int) x;
          int yy = (int) y;
          this.drawGridLine(r%COARSE_GRID_STEP == 0, gfx, xx, yy - delta, xx, yy + delta);
          this.drawGridLine(c%COARSE_GRID_STEP == 0, gfx, xx - delta, yy, xx + delta, yy);
        }
      }
      break;
    case 3:
      delta = 3;
      for (x = xStart; x < xEnd; x += gridx, ++r) {
        for (y = yStart, c = cStart; y < yEnd; y += gridy, ++c) {
          int xx = (int) x;
          int yy = (int) y;
          this.drawGridLine(r%COARSE_GRID_STEP == 0, gfx, xx, yy - delta, xx, yy + delta);
          this.drawGridLine(c%COARSE_GRID_STEP == 0, gfx, xx - delta, yy, xx + delta, yy);
        }
      }
      break;
    default:break;
    }
    // Restores the caller's transform; the early return above restores it on its own path.
    gfx.setTransform(saveTransform);
  }

}
