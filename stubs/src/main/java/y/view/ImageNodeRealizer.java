// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

/**
 * Paints no image, and setToImageSize keeps the size; the library draws the image and sizes the
 * node to it.
 */
public class ImageNodeRealizer extends y.view.NodeRealizer {
  public ImageNodeRealizer() {}
  public ImageNodeRealizer(NodeRealizer r) { super(r); }
  public NodeRealizer createCopy(NodeRealizer r) { return new ImageNodeRealizer(r); }
  public void paintSloppy(java.awt.Graphics2D g) { paintNode(g); }
  public void paintNode(java.awt.Graphics2D g) {
    java.awt.geom.Rectangle2D.Double b = getBoundingBox();
    if (!isTransparent() && getFillColor() != null) { g.setColor(getFillColor()); g.fill(b); }
    if (getLineColor() != null) { g.setColor(getLineColor()); g.setStroke(getLineType()); g.draw(b); }
  }
  private java.awt.Image image;
  public java.awt.Image getImage() { return image; }
  private java.net.URL imageURL;
  public java.net.URL getImageURL() { return imageURL; }
  private boolean alphaImageUsed;
  public boolean isAlphaImageUsed() { return alphaImageUsed; }
  public void setAlphaImageUsed(boolean a0) { this.alphaImageUsed = a0; }
  public void setImage(java.awt.Image a0) { this.image = a0; }
  public void setImageURL(java.net.URL a0) { this.imageURL = a0; }
  public void setToImageSize() { }
}
