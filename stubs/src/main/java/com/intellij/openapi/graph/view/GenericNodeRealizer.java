// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.view;

import com.intellij.openapi.graph.geom.YDimension;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public interface GenericNodeRealizer extends NodeRealizer {
  public interface BoundsChangedHandler {
  }
  public interface ContainsTest {
  }
  public interface Factory {
  }
  public interface GenericMouseInputEditorProvider {
  }
  public interface GenericSizeConstraintProvider {
    YDimension getMaximumSize(NodeRealizer nodeRealizer);
    YDimension getMinimumSize(NodeRealizer nodeRealizer);
  }
  public interface HotSpotHitTest {
  }
  public interface HotSpotPainter {
  }
  public interface Initializer {
  }
  public interface IntersectionTest {
  }
  public interface LabelBoundsChangedHandler {
  }
  public interface LabelFactory {
  }
  public interface LayerHandler {
  }
  public interface Painter {
  }
  public interface PortCandidateListProvider {
  }
  public interface SelectionChangeHandler {
  }
  public interface UnionRectCalculator {
  }
  public interface UserDataHandler {
    Object copyUserData(NodeRealizer nodeRealizer, Object object, NodeRealizer nodeRealizer1);
    Object readUserData(NodeRealizer nodeRealizer, ObjectInputStream objectInputStream) throws IOException;
    void storeUserData(NodeRealizer nodeRealizer, Object object, ObjectOutputStream objectOutputStream) throws IOException;
  }
}
