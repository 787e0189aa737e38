// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class ImageNodePainter extends y.view.AbstractCustomNodePainter {
  public ImageNodePainter() {}
  public boolean contains(y.view.NodeRealizer a0, double a1, double a2) { return false; }
  private java.awt.Image image;
  public java.awt.Image getImage() { return image; }
  private java.net.URL imageURL;
  public java.net.URL getImageURL() { return imageURL; }
  private java.lang.Object interpolationPolicy;
  public java.lang.Object getInterpolationPolicy() { return interpolationPolicy; }
  public void setAlphaImageUsed(boolean a0) { }
  public void setImage(java.awt.Image a0) { this.image = a0; }
  public void setImageURL(java.net.URL a0) { this.imageURL = a0; }
  public void setInterpolationPolicy(java.lang.Object a0) { this.interpolationPolicy = a0; }
}
