// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import javax.swing.JComponent;
import javax.swing.ScrollPaneConstants;

// A plain Swing canvas: holds zoom and view point, paints the graph through its renderer and hands
// mouse events to the added view modes. The constructor calls neither updateUI() nor setBounds.
public class Graph2DView extends JComponent implements ViewContainer, View {
  private Graph2D graph2D;
  private double zoom = 1.0;
  private double viewX, viewY;
  private final List<ViewMode> viewModes = new ArrayList<>();
  private final List<Drawable> drawables = new ArrayList<>();
  private final List<Drawable> backgroundDrawables = new ArrayList<>();
  private final List<ViewChangeListener> viewChangeListeners = new ArrayList<>();
  private BackgroundRenderer backgroundRenderer;
  private Graph2DRenderer graph2DRenderer = new DefaultGraph2DRenderer();
  private boolean antialiasedPainting, fitContentOnResize, gridMode, gridVisible, inputSuppressed;
  private int horizontalScrollBarPolicy = ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED;
  private int verticalScrollBarPolicy = ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED;
  private int contentPolicy, gridType;
  private double gridResolution = 10, paintDetailThreshold = 0.5;
  private Color gridColor = Color.lightGray;
  private HitInfoFactory hitInfoFactory;
  private RenderingHints renderingHints;
  private ViewControl viewControl;
  private Cursor viewCursor;
  public Graph2DView() { this(new Graph2D()); }
  public Graph2DView(Graph2D graph) {
    graph2D = graph;
    graph.registerView(this);
    backgroundRenderer = new DefaultBackgroundRenderer(this);
  }
  public Graph2D getGraph2D() { return graph2D; }
  public void setGraph2D(Graph2D g) { if (graph2D != null) graph2D.removeView(this); graph2D = g; g.registerView(this); }
  public View getCurrentView() { return this; }
  public java.awt.Component getComponent() { return this; }
  /**
   * The canvas component is the view itself in this stub, whereas in yFiles it is a separate inner
   * component that the view wraps.
   */
  public JComponent getCanvasComponent() { return this; }
  public java.awt.Frame getFrame() { java.awt.Window w = javax.swing.SwingUtilities.getWindowAncestor(this); return w instanceof java.awt.Frame ? (java.awt.Frame) w : null; }
  // Zoom and view point: world = view / zoom + viewPoint.
  public double getZoom() { return zoom; }
  public void setZoom(double z) { zoom = z; fireViewChange(); }
  public Point2D getViewPoint2D() { return new Point2D.Double(viewX, viewY); }
  public void setViewPoint2D(double x, double y) { viewX = x; viewY = y; fireViewChange(); }
  public Point getViewPoint() { return new Point((int) Math.floor(viewX), (int) Math.floor(viewY)); }
  public void setViewPoint(int x, int y) { setViewPoint2D(x, y); }
  public Point2D getCenter() { return new Point2D.Double(viewX + getWidth() / zoom / 2, viewY + getHeight() / zoom / 2); }
  public void setCenter(double x, double y) { setViewPoint2D(x - getWidth() / zoom / 2, y - getHeight() / zoom / 2); }
  public double toWorldCoordX(int x) { return x / zoom + viewX; }
  public double toWorldCoordY(int y) { return y / zoom + viewY; }
  public int toViewCoordX(double x) { return (int) Math.round((x - viewX) * zoom); }
  public int toViewCoordY(double y) { return (int) Math.round((y - viewY) * zoom); }
  public Rectangle2D getVisibleRect2D() { return new Rectangle2D.Double(viewX, viewY, getWidth() / zoom, getHeight() / zoom); }
  public Dimension getViewSize() { return getSize(); }
  public Dimension getCanvasSize() { return getSize(); }
  public Rectangle calculateContentBounds() { return graph2D.getBoundingBox(); }
  public Rectangle getWorldRect() { return calculateContentBounds(); }
  public Rectangle2D getWorldRect2D() { return calculateContentBounds(); }
  /**
   * setWorldRect, setWorldRect2D and updateWorldRect do nothing here, and the world rectangle
   * getters just return the graph's bounding box. In yFiles the world rectangle is stored and
   * limits how far the view can scroll.
   */
  public void setWorldRect(int x, int y, int w, int h) { }
  public void setWorldRect2D(double x, double y, double w, double h) { }
  public void updateWorldRect() { }
  public void fitContent() { Rectangle b = calculateContentBounds(); if (b.width >= 0) fitRectangle(b); }
  public void fitContent(boolean animated) { fitContent(); }
  public void fitWorldRect() { fitContent(); }
  public void fitRectangle(Rectangle r) { zoomToArea(r.x, r.y, r.width, r.height); }
  public void zoomToArea(double x, double y, double w, double h) {
    if (getWidth() > 0 && getHeight() > 0 && w > 0 && h > 0) zoom = Math.min(getWidth() / w, getHeight() / h);
    setCenter(x + w / 2, y + h / 2);
  }
  public void focusView(double newZoom, Point2D center, boolean animated) { zoom = newZoom; setCenter(center.getX(), center.getY()); }
  public void updateView() { repaint(); }
  public void updateView(double x, double y, double w, double h) { repaint(); }
  public void updateView(Rectangle2D r) { repaint(); }
  public void paintVisibleContent(Graphics2D g) { paintGraph(g); }
  /**
   * Gives null in this stub, unlike yFiles, which returns an image of the view's contents.
   */
  public java.awt.Image getImage() { return null; }
  protected void paintComponent(Graphics g) {
    Graphics2D g2 = (Graphics2D) g.create();
    try {
      if (antialiasedPainting) g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      if (renderingHints != null) g2.addRenderingHints(renderingHints);
      if (backgroundRenderer != null) backgroundRenderer.paint(g2, 0, 0, getWidth(), getHeight());
      paintGraph(g2);
    } finally { g2.dispose(); }
  }
  private void paintGraph(Graphics2D g2) {
    Graphics2D w = (Graphics2D) g2.create();
    try {
      w.scale(zoom, zoom);
      w.translate(-viewX, -viewY);
      for (Drawable d : new ArrayList<>(backgroundDrawables)) d.paint(w);
      if (graph2DRenderer != null) { if (zoom < paintDetailThreshold) graph2DRenderer.paintSloppy(w, graph2D); else graph2DRenderer.paint(w, graph2D); }
      for (Drawable d : new ArrayList<>(drawables)) d.paint(w);
      for (y.base.YCursor c = graph2D.drawables(); c.ok(); c.next()) ((Drawable) c.current()).paint(w);
    } finally { w.dispose(); }
  }
  // Layout: the layouter works on the view's graph, then the view repaints.
  public void applyLayout(y.layout.Layouter l) { l.doLayout(graph2D); updateView(); }
  /**
   * Applies the layout at once and repaints, with no animation, whereas yFiles animates the
   * change.
   */
  public void applyLayoutAnimated(y.layout.Layouter l) { applyLayout(l); }
  public void animationPerformed(y.anim.AnimationEvent e) { }
  // View modes receive this component's mouse events.
  public void addViewMode(ViewMode m) { viewModes.add(m); m.setActiveView(this); m.activate(true); addMouseListener(m); addMouseMotionListener(m); }
  public void removeViewMode(ViewMode m) { viewModes.remove(m); m.activate(false); removeMouseListener(m); removeMouseMotionListener(m); }
  public Iterator getViewModes() { return new ArrayList<>(viewModes).iterator(); }
  public void addDrawable(Drawable d) { drawables.add(d); }
  public void removeDrawable(Drawable d) { drawables.remove(d); }
  public Collection getDrawables() { return new ArrayList<>(drawables); }
  public void addBackgroundDrawable(Drawable d) { backgroundDrawables.add(d); }
  public void removeBackgroundDrawable(Drawable d) { backgroundDrawables.remove(d); }
  public Collection getBackgroundDrawables() { return new ArrayList<>(backgroundDrawables); }
  public void addViewChangeListener(ViewChangeListener l) { viewChangeListeners.add(l); }
  private void fireViewChange() { for (ViewChangeListener l : new ArrayList<>(viewChangeListeners)) l.currentViewChanged(this); }
  public BackgroundRenderer getBackgroundRenderer() { return backgroundRenderer; }
  public void setBackgroundRenderer(BackgroundRenderer r) { backgroundRenderer = r; }
  public Graph2DRenderer getGraph2DRenderer() { return graph2DRenderer; }
  public void setGraph2DRenderer(Graph2DRenderer r) { graph2DRenderer = r; }
  public boolean isAntialiasedPainting() { return antialiasedPainting; }
  public void setAntialiasedPainting(boolean b) { antialiasedPainting = b; }
  public int getHorizontalScrollBarPolicy() { return horizontalScrollBarPolicy; }
  public void setHorizontalScrollBarPolicy(int p) { horizontalScrollBarPolicy = p; }
  public int getVerticalScrollBarPolicy() { return verticalScrollBarPolicy; }
  public void setVerticalScrollBarPolicy(int p) { verticalScrollBarPolicy = p; }
  public void setScrollBarPolicy(int h, int v) { setHorizontalScrollBarPolicy(h); setVerticalScrollBarPolicy(v); }
  /**
   * This stub has no scroll bars, so the stored policies have no effect and this always returns
   * false; yFiles shows or hides its scroll bars here.
   */
  public boolean adjustScrollBarVisibility() { return false; }
  public int getContentPolicy() { return contentPolicy; }
  public void setContentPolicy(int p) { contentPolicy = p; }
  public boolean getFitContentOnResize() { return fitContentOnResize; }
  public void setFitContentOnResize(boolean b) { fitContentOnResize = b; }
  public Color getGridColor() { return gridColor; }
  public void setGridColor(Color c) { gridColor = c; }
  public boolean getGridMode() { return gridMode; }
  public void setGridMode(boolean b) { gridMode = b; }
  public double getGridResolution() { return gridResolution; }
  public void setGridResolution(double r) { gridResolution = r; }
  public int getGridType() { return gridType; }
  public void setGridType(int t) { gridType = t; }
  /**
   * The grid settings are only stored: paintComponent never draws a grid, unlike yFiles, which
   * paints one when it is visible.
   */
  public boolean isGridVisible() { return gridVisible; }
  public void setGridVisible(boolean b) { gridVisible = b; }
  public HitInfoFactory getHitInfoFactory() { return hitInfoFactory; }
  public void setHitInfoFactory(HitInfoFactory f) { hitInfoFactory = f; }
  public boolean isInputSuppressed() { return inputSuppressed; }
  public void setInputSuppressed(boolean b) { inputSuppressed = b; }
  public double getPaintDetailThreshold() { return paintDetailThreshold; }
  public void setPaintDetailThreshold(double t) { paintDetailThreshold = t; }
  public RenderingHints getRenderingHints() { return renderingHints; }
  public void setRenderingHints(RenderingHints h) { renderingHints = h; }
  public ViewControl getViewControl() { return viewControl; }
  public void setViewControl(ViewControl c) { viewControl = c; }
  public Cursor getViewCursor() { return viewCursor; }
  public void setViewCursor(Cursor c) { viewCursor = c; setCursor(c); }
  /**
   * Gives null here, whereas yFiles returns a panel laid over the canvas.
   */
  public javax.swing.JPanel getGlassPane() { return null; }
  public void setDrawingMode(int mode) { }
  public void setSelectionBoxBounds(Rectangle r) { }
  public void setSelectionBoxBounds2D(Rectangle2D r) { }
  public void showPopup(javax.swing.JPopupMenu menu, double x, double y) { menu.show(this, toViewCoordX(x), toViewCoordY(y)); }
  /**
   * Every label editor method does nothing in this stub, while yFiles opens an inline text editor
   * on the label.
   */
  public void openLabelEditor(YLabel l, double x, double y) { }
  public void openLabelEditor(YLabel l, double x, double y, java.beans.PropertyChangeListener c) { }
  public void openLabelEditor(YLabel l, double x, double y, java.beans.PropertyChangeListener c, boolean b) { }
  public void openLabelEditor(YLabel l, double x, double y, java.beans.PropertyChangeListener c, boolean b, boolean b2) { }
  public void openLabelEditorCentered(YLabel l, double x, double y, java.beans.PropertyChangeListener c, boolean b) { }
  public void openLabelEditorCentered(YLabel l, double x, double y, java.beans.PropertyChangeListener c, boolean b, boolean b2) { }
  public void closeLabelEditor(boolean commit) { }
}
