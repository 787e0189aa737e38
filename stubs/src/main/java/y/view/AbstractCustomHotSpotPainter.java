// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class AbstractCustomHotSpotPainter {
  public AbstractCustomHotSpotPainter() {}
  public byte hotSpotHit(y.view.NodeRealizer a0, double a1, double a2) { return 0; }
  public void paintHotSpots(y.view.NodeRealizer a0, java.awt.Graphics2D a1) { }
}
