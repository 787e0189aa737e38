// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class YRenderingHints {
  public YRenderingHints() {}
  public static final java.awt.RenderingHints.Key GRAPHICS_CONTEXT_KEY = new java.awt.RenderingHints.Key(4711) {
    public boolean isCompatibleValue(Object v) { return v == null || v instanceof GraphicsContext; }
  };
  public static y.view.GraphicsContext getGraphicsContext(java.awt.Graphics2D a0) { Object c = a0.getRenderingHint(GRAPHICS_CONTEXT_KEY); return c instanceof GraphicsContext ? (GraphicsContext) c : null; }
  public static boolean isSelectionPaintingEnabled(java.awt.Graphics2D a0) { return false; }
  public static class AntiAliasingHandler {
    public AntiAliasingHandler() {}
    public void setRenderingHints(y.view.Graph2DView a0, java.awt.Graphics2D a1) { }
  }
}
