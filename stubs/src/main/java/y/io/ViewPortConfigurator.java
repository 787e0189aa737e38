// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.io;

public class ViewPortConfigurator {
  public ViewPortConfigurator() {}
  /**
   * Leaves the view as it is in this stub, while the library's configurator sets the view's size
   * and zoom from these settings.
   */
  public void configure(y.view.Graph2DView a0) { }
  private byte clipType;
  public byte getClipType() { return clipType; }
  private int customHeight;
  public int getCustomHeight() { return customHeight; }
  private int customWidth;
  public int getCustomWidth() { return customWidth; }
  private y.view.Graph2D graph2D;
  public y.view.Graph2D getGraph2D() { return graph2D; }
  private y.view.Graph2DView graph2DView;
  public y.view.Graph2DView getGraph2DView() { return graph2DView; }
  private int margin;
  public int getMargin() { return margin; }
  private double scalingFactor;
  public double getScalingFactor() { return scalingFactor; }
  private byte sizeType;
  public byte getSizeType() { return sizeType; }
  public void setClipType(byte a0) { this.clipType = a0; }
  public void setCustomHeight(int a0) { this.customHeight = a0; }
  public void setCustomWidth(int a0) { this.customWidth = a0; }
  public void setGraph2D(y.view.Graph2D a0) { this.graph2D = a0; }
  public void setGraph2DView(y.view.Graph2DView a0) { this.graph2DView = a0; }
  public void setMargin(int a0) { this.margin = a0; }
  public void setScalingFactor(double a0) { this.scalingFactor = a0; }
  public void setSizeType(byte a0) { this.sizeType = a0; }
}
