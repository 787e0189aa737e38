// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class DefaultBackgroundRenderer implements BackgroundRenderer {
  protected Graph2DView view;
  public DefaultBackgroundRenderer() {}
  public DefaultBackgroundRenderer(y.view.Graph2DView a0) { view = a0; }
  protected void drawGridLine(boolean a0, java.awt.Graphics2D a1, int a2, int a3, int a4, int a5) { }
  private java.awt.Color color;
  public java.awt.Color getColor() { return color; }
  private java.awt.Image image;
  public java.awt.Image getImage() { return image; }
  public java.awt.Point getImageOrigin() { return null; }
  private java.net.URL imageResource;
  public java.net.URL getImageResource() { return imageResource; }
  private byte mode;
  public byte getMode() { return mode; }
  public y.view.Graph2DView getView() { return view; }
  /**
   * Fills with the color (white when none is set) and draws the image at 0,0. It ignores the mode
   * and the image origin, which yFiles uses to place and scale the image, and it draws no grid.
   */
  public void paint(java.awt.Graphics2D a0, int a1, int a2, int a3, int a4) { a0.setColor(color != null ? color : java.awt.Color.white); a0.fillRect(a1, a2, a3, a4); if (image != null) a0.drawImage(image, 0, 0, null); }
  public void setColor(java.awt.Color a0) { this.color = a0; }
  public void setGraph2DView(y.view.Graph2DView a0) { view = a0; }
  public void setImage(java.awt.Image a0) { this.image = a0; }
  public void setImageOrigin(double a0, double a1) { }
  public void setImageResource(java.net.URL a0) { this.imageResource = a0; }
  public void setMode(byte a0) { this.mode = a0; }
}
