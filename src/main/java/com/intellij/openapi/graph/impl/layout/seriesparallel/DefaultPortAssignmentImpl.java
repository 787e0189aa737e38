/*
 * Wraps a y.layout.seriesparallel.DefaultPortAssignment behind the DefaultPortAssignment interface
 * and forwards each call to the delegate held in _delegee. Port assignment converts the graph and
 * node arguments to their y-library types before the call. The mode, border-gap-to-port-gap ratio
 * and fork-style accessors pass primitive values straight through, so all state lives in the
 * delegate and nothing is checked or cached here.
 */
package com.intellij.openapi.graph.impl.layout.seriesparallel;

import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.seriesparallel.DefaultPortAssignment;

public class DefaultPortAssignmentImpl extends GraphBase implements DefaultPortAssignment
{
  private final y.layout.seriesparallel.DefaultPortAssignment _delegee;

  public DefaultPortAssignmentImpl(final y.layout.seriesparallel.DefaultPortAssignment delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  public void assignPorts(final LayoutGraph graph, final Node node)
  {
    // The casts rely on GraphBase.unwrap returning instances of the requested y classes; any other
    // result makes the cast throw ClassCastException before the delegate is reached.
    _delegee.assignPorts((y.layout.LayoutGraph) GraphBase.unwrap(graph, y.layout.LayoutGraph.class), (y.base.Node) GraphBase.unwrap(node, y.base.Node.class));
  }


  public byte getMode()
  {
    // Mode and fork style are byte codes that this class neither checks nor interprets; their
    // meaning and range are the delegate's.
    return _delegee.getMode();
  }

  public void setMode(final byte mode)
  {
    _delegee.setMode(mode);
  }

  public double getBorderGapToPortGapRatio()
  {
    return _delegee.getBorderGapToPortGapRatio();
  }

  public void setBorderGapToPortGapRatio(final double ratio)
  {
    _delegee.setBorderGapToPortGapRatio(ratio);
  }

  public byte getForkStyle()
  {
    return _delegee.getForkStyle();
  }

  public void setForkStyle(final byte forkStyle)
  {
    _delegee.setForkStyle(forkStyle);
  }

}
