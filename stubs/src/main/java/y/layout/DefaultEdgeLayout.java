// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout;

import java.util.ArrayList;
import java.util.List;
import y.geom.YPoint;

public class DefaultEdgeLayout implements EdgeLayout {
  private final List<YPoint> points = new ArrayList<>();
  private YPoint sourcePoint = YPoint.ORIGIN;
  private YPoint targetPoint = YPoint.ORIGIN;
  public DefaultEdgeLayout() {}
  public void addPoint(double x, double y) { points.add(new YPoint(x, y)); }
  public void clearPoints() { points.clear(); }
  public YPoint getPoint(int i) { return points.get(i); }
  public int pointCount() { return points.size(); }
  public void setPoint(int i, double x, double y) { points.set(i, new YPoint(x, y)); }
  public YPoint getSourcePoint() { return sourcePoint; }
  public YPoint getTargetPoint() { return targetPoint; }
  public void setSourcePoint(YPoint p) { this.sourcePoint = p; }
  public void setTargetPoint(YPoint p) { this.targetPoint = p; }
}
