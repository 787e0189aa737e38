// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.seriesparallel;

/**
 * Settings round-trip through plain fields, so the edge layout descriptor, out-edge comparator and
 * port assignment start as null here, whereas the library supplies default instances of each.
 */
public class SeriesParallelLayouter extends y.layout.CanonicMultiStageLayouter {
  public SeriesParallelLayouter() {}
  private y.layout.seriesparallel.EdgeLayoutDescriptor defaultEdgeLayoutDescriptor;
  public y.layout.seriesparallel.EdgeLayoutDescriptor getDefaultEdgeLayoutDescriptor() { return defaultEdgeLayoutDescriptor; }
  private java.util.Comparator defaultOutEdgeComparator;
  public java.util.Comparator getDefaultOutEdgeComparator() { return defaultOutEdgeComparator; }
  private y.layout.seriesparallel.PortAssignment defaultPortAssignment;
  public y.layout.seriesparallel.PortAssignment getDefaultPortAssignment() { return defaultPortAssignment; }
  private double minimumEdgeToEdgeDistance;
  public double getMinimumEdgeToEdgeDistance() { return minimumEdgeToEdgeDistance; }
  private double minimumNodeToEdgeDistance;
  public double getMinimumNodeToEdgeDistance() { return minimumNodeToEdgeDistance; }
  private double minimumNodeToNodeDistance;
  public double getMinimumNodeToNodeDistance() { return minimumNodeToNodeDistance; }
  private double minimumPolylineSegmentLength;
  public double getMinimumPolylineSegmentLength() { return minimumPolylineSegmentLength; }
  private double minimumSlope;
  public double getMinimumSlope() { return minimumSlope; }
  private y.layout.Layouter nonSeriesParallelEdgeRouter;
  public y.layout.Layouter getNonSeriesParallelEdgeRouter() { return nonSeriesParallelEdgeRouter; }
  private java.lang.Object nonSeriesParallelEdgesDpKey;
  public java.lang.Object getNonSeriesParallelEdgesDpKey() { return nonSeriesParallelEdgesDpKey; }
  private double preferredOctilinearSegmentLength;
  public double getPreferredOctilinearSegmentLength() { return preferredOctilinearSegmentLength; }
  private byte routingStyle;
  public byte getRoutingStyle() { return routingStyle; }
  private double verticalAlignment;
  public double getVerticalAlignment() { return verticalAlignment; }
  private boolean considerNodeLabelsEnabled;
  public boolean isConsiderNodeLabelsEnabled() { return considerNodeLabelsEnabled; }
  private boolean fromSketchModeEnabled;
  public boolean isFromSketchModeEnabled() { return fromSketchModeEnabled; }
  private boolean generalGraphHandlingEnabled;
  public boolean isGeneralGraphHandlingEnabled() { return generalGraphHandlingEnabled; }
  private boolean integratedEdgeLabelingEnabled;
  public boolean isIntegratedEdgeLabelingEnabled() { return integratedEdgeLabelingEnabled; }
  public void setConsiderNodeLabelsEnabled(boolean a0) { this.considerNodeLabelsEnabled = a0; }
  public void setDefaultEdgeLayoutDescriptor(y.layout.seriesparallel.EdgeLayoutDescriptor a0) { this.defaultEdgeLayoutDescriptor = a0; }
  public void setDefaultOutEdgeComparator(java.util.Comparator a0) { this.defaultOutEdgeComparator = a0; }
  public void setDefaultPortAssignment(y.layout.seriesparallel.PortAssignment a0) { this.defaultPortAssignment = a0; }
  public void setFromSketchModeEnabled(boolean a0) { this.fromSketchModeEnabled = a0; }
  public void setGeneralGraphHandlingEnabled(boolean a0) { this.generalGraphHandlingEnabled = a0; }
  public void setIntegratedEdgeLabelingEnabled(boolean a0) { this.integratedEdgeLabelingEnabled = a0; }
  public void setMinimumEdgeToEdgeDistance(double a0) { this.minimumEdgeToEdgeDistance = a0; }
  public void setMinimumNodeToEdgeDistance(double a0) { this.minimumNodeToEdgeDistance = a0; }
  public void setMinimumNodeToNodeDistance(double a0) { this.minimumNodeToNodeDistance = a0; }
  public void setMinimumPolylineSegmentLength(double a0) { this.minimumPolylineSegmentLength = a0; }
  public void setMinimumSlope(double a0) { this.minimumSlope = a0; }
  public void setNonSeriesParallelEdgeRouter(y.layout.Layouter a0) { this.nonSeriesParallelEdgeRouter = a0; }
  public void setNonSeriesParallelEdgesDpKey(java.lang.Object a0) { this.nonSeriesParallelEdgesDpKey = a0; }
  public void setPreferredOctilinearSegmentLength(double a0) { this.preferredOctilinearSegmentLength = a0; }
  public void setRoutingStyle(byte a0) { this.routingStyle = a0; }
  public void setVerticalAlignment(double a0) { this.verticalAlignment = a0; }
}
