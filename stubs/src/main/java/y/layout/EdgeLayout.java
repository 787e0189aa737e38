// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout;

import y.geom.YPoint;

public interface EdgeLayout {
  YPoint getSourcePoint();
  YPoint getTargetPoint();
  void setSourcePoint(YPoint p);
  void setTargetPoint(YPoint p);
  int pointCount();
  YPoint getPoint(int index);
  void setPoint(int index, double x, double y);
  void addPoint(double x, double y);
  void clearPoints();
}
