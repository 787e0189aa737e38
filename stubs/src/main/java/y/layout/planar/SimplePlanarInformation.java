// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.planar;

public class SimplePlanarInformation {
  public SimplePlanarInformation() {}
  /**
   * calcFaces and calcOrdering compute nothing here, so faceCount stays 0 and faceOf returns null,
   * unlike the library, which derives faces from the embedding's edge order.
   */
  public void calcFaces() { }
  public void calcFaces(y.layout.planar.EdgeOrder a0) { }
  public void calcOrdering() { }
  public y.layout.planar.Face createFace(y.base.Edge a0, y.layout.planar.EdgeOrder a1, boolean[] a2) { return null; }
  public y.layout.planar.FaceMap createFaceMap() { return null; }
  public y.base.Edge createReverse(y.base.Edge a0) { return null; }
  public y.base.Edge cyclicNextEdge(y.base.Edge a0) { return null; }
  public y.base.Edge cyclicPrevEdge(y.base.Edge a0) { return null; }
  public void dispose() { }
  public void disposeFaceMap(y.layout.planar.FaceMap a0) { }
  public int faceCount() { return 0; }
  public y.layout.planar.Face faceOf(y.base.Edge a0) { return null; }
  public y.layout.planar.FaceCursor faces() { return null; }
  public y.base.Graph getGraph() { return null; }
  private y.layout.planar.Face outerFace;
  public y.layout.planar.Face getOuterFace() { return outerFace; }
  public y.base.Edge getReverse(y.base.Edge a0) { return null; }
  public boolean isInsertedEdge(y.base.Edge a0) { return false; }
  public boolean isOuterFaceSetCorrectly() { return false; }
  public boolean isPlanar() { return false; }
  public void markAsInsertedEdge(y.base.Edge a0) { }
  public void setFaceOf(y.base.Edge a0, y.layout.planar.Face a1) { }
  public void setIsInsertedEdge(y.base.Edge a0, boolean a1) { }
  public void setOuterFace(y.layout.planar.Face a0) { this.outerFace = a0; }
  public void setReverse(y.base.Edge a0, y.base.Edge a1) { }
  public void showCircularEdgeOrder() { }
  public void showFaces() { }
  public static class SimpleEdgeInfo {
    public SimpleEdgeInfo() {}
  }
}
