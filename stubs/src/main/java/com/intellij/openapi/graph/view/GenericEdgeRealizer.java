// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.view;

public interface GenericEdgeRealizer extends EdgeRealizer {
  public interface ArrowPainter {
  }
  public interface BendHandler {
  }
  public interface BendPainter {
  }
  public interface BridgeCalculatorHandler {
  }
  public interface ContainsTest {
  }
  public interface Factory {
  }
  public interface GenericMouseInputEditorProvider {
  }
  public interface Initializer {
  }
  public interface IntersectionTest {
  }
  public interface LabelFactory {
  }
  public interface LabelPainter {
  }
  public interface Painter {
  }
  public interface PathCalculator {
  }
  public interface PortPainter {
  }
  public interface SelectionChangeHandler {
  }
  public interface UnionRectCalculator {
  }
  public interface UserDataHandler {
  }
}
