// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.hierarchic.incremental;

public class EdgeData {
  public EdgeData() {}
  /**
   * This getter and the other field-less getters below return a fixed null, 0 or false for any
   * edge; yFiles reports the edge's real data.
   */
  public y.base.Edge getAssociatedEdge() { return null; }
  public y.base.Node getAssociatedNode() { return null; }
  public y.layout.hierarchic.incremental.EdgeLayoutDescriptor getEdgeLayoutDescriptor() { return null; }
  public java.lang.Object getGroup() { return null; }
  public y.layout.PortConstraint getSPC() { return null; }
  public java.lang.Object getSourceCandidates() { return null; }
  public java.lang.Object getSourceGroup() { return null; }
  public y.layout.PortConstraint getTPC() { return null; }
  public java.lang.Object getTargetCandidates() { return null; }
  public java.lang.Object getTargetGroup() { return null; }
  public byte getType() { return 0; }
  private boolean fallbackUpperSameLayerEdge;
  public boolean isFallbackUpperSameLayerEdge() { return fallbackUpperSameLayerEdge; }
  public boolean isReversed() { return false; }
  public boolean isUpperSameLayerEdge() { return false; }
  public void setFallbackUpperSameLayerEdge(boolean a0) { this.fallbackUpperSameLayerEdge = a0; }
}
