// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.view;

import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public interface QuadCurveEdgeRealizer extends EdgeRealizer {
  void calcUnionRect(Rectangle2D rectangle2D);
  boolean contains(double v, double v1);
  Bend createBend(double v, double v1, Bend bend, int i);
  EdgeRealizer createCopy(EdgeRealizer edgeRealizer);
  Bend insertBend(double v, double v1);
  boolean intersects(Rectangle2D rectangle2D);
  void reInsertBend(Bend bend, Bend bend1, int i);
  void read(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException;
  Bend removeBend(Bend bend);
  void write(ObjectOutputStream objectOutputStream) throws IOException;
}
