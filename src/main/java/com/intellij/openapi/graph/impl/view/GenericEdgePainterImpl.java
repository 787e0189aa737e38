/*
 * Adapts a y.view.GenericEdgePainter to the GenericEdgePainter interface by forwarding each paint
 * call to it, after unwrapping the edge realizer and bend list into their y.view types.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.BendList;
import com.intellij.openapi.graph.view.EdgeRealizer;
import com.intellij.openapi.graph.view.GenericEdgePainter;

import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;

@SuppressWarnings({"unchecked","rawtypes"})
public class GenericEdgePainterImpl extends GraphBase implements GenericEdgePainter
{
  // Set once in the constructor; both paint methods forward to this painter.
  private final y.view.GenericEdgePainter _delegee;

  public GenericEdgePainterImpl(final y.view.GenericEdgePainter delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  public void paint(EdgeRealizer _edgeRealizer, BendList _bendList, GeneralPath _generalPath, Graphics2D _graphics2D, boolean _selected)
  {
    // Only the realizer and bend list are unwrapped; the path, graphics context and selected flag
    // are passed through unchanged.
    _delegee.paint((y.view.EdgeRealizer) GraphBase.unwrap(_edgeRealizer, y.view.EdgeRealizer.class), (y.view.BendList) GraphBase.unwrap(_bendList, y.view.BendList.class), _generalPath, _graphics2D, _selected);
  }

  public void paintSloppy(EdgeRealizer _edgeRealizer, BendList _bendList, GeneralPath _generalPath, Graphics2D _graphics2D, boolean _selected)
  {
    // Same argument conversion as paint, but calls the delegee's paintSloppy instead.
    _delegee.paintSloppy((y.view.EdgeRealizer) GraphBase.unwrap(_edgeRealizer, y.view.EdgeRealizer.class), (y.view.BendList) GraphBase.unwrap(_bendList, y.view.BendList.class), _generalPath, _graphics2D, _selected);
  }
}
