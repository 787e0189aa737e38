// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout;

import java.util.ArrayList;
import java.util.List;

public class CanonicMultiStageLayouter implements Layouter {
  private final List<LayoutStage> stages = new ArrayList<>();
  private boolean componentLayouterEnabled = true, selfLoopLayouterEnabled = true, parallelEdgeLayouterEnabled = true,
    orientationLayouterEnabled = true, labelLayouterEnabled, groupNodeHidingEnabled = true, subgraphLayouterEnabled;
  private byte layoutOrientation;
  public CanonicMultiStageLayouter() {}
  public boolean canLayout(LayoutGraph graph) { return true; }
  // Plain stand-in: the layout algorithms are not rebuilt, so the graph's coordinates stay as they are.
  public void doLayout(LayoutGraph graph) {}
  /**
   * Stages are only kept in this list and never run, since doLayout does nothing, unlike the
   * library, where added stages run around the core layout.
   */
  public void appendStage(LayoutStage stage) { stages.add(stage); }
  public void prependStage(LayoutStage stage) { stages.add(0, stage); }
  public void removeStage(LayoutStage stage) { stages.remove(stage); }
  /**
   * The enabled flags and orientation only store values in this stub and change no layout, unlike
   * the library, where they switch its built-in stages.
   */
  public boolean isComponentLayouterEnabled() { return componentLayouterEnabled; }
  public void setComponentLayouterEnabled(boolean b) { componentLayouterEnabled = b; }
  public boolean isSelfLoopLayouterEnabled() { return selfLoopLayouterEnabled; }
  public void setSelfLoopLayouterEnabled(boolean b) { selfLoopLayouterEnabled = b; }
  public boolean isParallelEdgeLayouterEnabled() { return parallelEdgeLayouterEnabled; }
  public void setParallelEdgeLayouterEnabled(boolean b) { parallelEdgeLayouterEnabled = b; }
  public boolean isOrientationLayouterEnabled() { return orientationLayouterEnabled; }
  public void setOrientationLayouterEnabled(boolean b) { orientationLayouterEnabled = b; }
  public boolean isLabelLayouterEnabled() { return labelLayouterEnabled; }
  public void setLabelLayouterEnabled(boolean b) { labelLayouterEnabled = b; }
  public boolean isGroupNodeHidingEnabled() { return groupNodeHidingEnabled; }
  public void setGroupNodeHidingEnabled(boolean b) { groupNodeHidingEnabled = b; }
  public boolean isSubgraphLayouterEnabled() { return subgraphLayouterEnabled; }
  public void setSubgraphLayouterEnabled(boolean b) { subgraphLayouterEnabled = b; }
  public byte getLayoutOrientation() { return layoutOrientation; }
  public void setLayoutOrientation(byte o) { layoutOrientation = o; }
}
