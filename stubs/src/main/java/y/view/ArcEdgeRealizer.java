// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class ArcEdgeRealizer extends y.view.EdgeRealizer {
  public ArcEdgeRealizer() {}
  private byte arcType;
  public byte getArcType() { return arcType; }
  private float height;
  public float getHeight() { return height; }
  private float ratio;
  public float getRatio() { return ratio; }
  public void setArcType(byte a0) { this.arcType = a0; }
  public void setHeight(float a0) { this.height = a0; }
  public void setRatio(float a0) { this.ratio = a0; }
}
