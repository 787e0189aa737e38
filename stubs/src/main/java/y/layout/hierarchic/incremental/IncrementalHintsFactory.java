// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.hierarchic.incremental;

public class IncrementalHintsFactory {
  public IncrementalHintsFactory() {}
  public java.lang.Object createIncrementalGroupHint(java.lang.Object a0) { return null; }
  public java.lang.Object createLayerIncrementallyHint(java.lang.Object a0) { return null; }
  public java.lang.Object createSequenceIncrementallyHint(java.lang.Object a0) { return null; }
  public java.lang.Object createUseExactCoordinatesHint(java.lang.Object a0) { return null; }
  public java.lang.Object createUseExactLayerCoordinatesHint(java.lang.Object a0) { return null; }
  public java.lang.Object createUseExactSequenceCoordinatesHint(java.lang.Object a0) { return null; }
}
