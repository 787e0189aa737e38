// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.view;

import java.awt.Graphics2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public interface Graph2DNodeRealizer extends ShapeNodeRealizer {
  NodeRealizer createCopy(NodeRealizer realizer);
  void paintSloppy(Graphics2D graphics);
  void read(ObjectInputStream in) throws IOException, ClassNotFoundException;
  void write(ObjectOutputStream out) throws IOException;
}
