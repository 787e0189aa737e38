/*
 * Exposes a y.view.SimpleBendHandler as the SimpleBendHandler API. Every method unwraps its
 * EdgeRealizer, BendList and Bend arguments to the y.view types and then calls the delegate. Any
 * returned y.view.Bend is wrapped back as an API Bend. Coordinates and the orientation int pass
 * through unchanged.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Bend;
import com.intellij.openapi.graph.view.BendList;
import com.intellij.openapi.graph.view.EdgeRealizer;
import com.intellij.openapi.graph.view.SimpleBendHandler;

public class SimpleBendHandlerImpl extends GraphBase implements SimpleBendHandler {
  private final y.view.SimpleBendHandler _delegee;

  public SimpleBendHandlerImpl(final y.view.SimpleBendHandler delegee) {
    super(delegee);
    _delegee = delegee;
  }

  public int getMinBendCount(EdgeRealizer er) {
    return _delegee.getMinBendCount((y.view.EdgeRealizer) GraphBase.unwrap(er, y.view.EdgeRealizer.class));
  }

  public Bend createBend(EdgeRealizer er, BendList bl, double x, double yCoord, Bend prev, int orientation) {
    // The prev argument is unwrapped like the others, so the delegate receives the y.view Bend
    // behind it, and the created bend comes back wrapped as an API Bend.
    return (Bend) GraphBase.wrap(_delegee.createBend((y.view.EdgeRealizer) GraphBase.unwrap(er, y.view.EdgeRealizer.class), (y.view.BendList) GraphBase.unwrap(bl, y.view.BendList.class), x, yCoord, (y.view.Bend) GraphBase.unwrap(prev, y.view.Bend.class), orientation), Bend.class);
  }

  public void reInsertBend(EdgeRealizer er, BendList bl, Bend b, Bend oldPreviousBend, int orientation) {
    // Two Bend arguments are unwrapped here, b and oldPreviousBend, each to y.view.Bend; nothing
    // is returned.
    _delegee.reInsertBend((y.view.EdgeRealizer) GraphBase.unwrap(er, y.view.EdgeRealizer.class), (y.view.BendList) GraphBase.unwrap(bl, y.view.BendList.class), (y.view.Bend) GraphBase.unwrap(b, y.view.Bend.class), (y.view.Bend) GraphBase.unwrap(oldPreviousBend, y.view.Bend.class), orientation);
  }

  public Bend insertBend(EdgeRealizer er, BendList bl, double x, double yCoord) {
    return (Bend) GraphBase.wrap(_delegee.insertBend((y.view.EdgeRealizer) GraphBase.unwrap(er, y.view.EdgeRealizer.class), (y.view.BendList) GraphBase.unwrap(bl, y.view.BendList.class), x, yCoord), Bend.class);
  }

  public void bendChanged(EdgeRealizer er, BendList bl, Bend bend, double x, double yCoord) {
    _delegee.bendChanged((y.view.EdgeRealizer) GraphBase.unwrap(er, y.view.EdgeRealizer.class), (y.view.BendList) GraphBase.unwrap(bl, y.view.BendList.class), (y.view.Bend) GraphBase.unwrap(bend, y.view.Bend.class), x, yCoord);
  }

  public Bend removeBend(EdgeRealizer er, BendList bl, Bend b) {
    // The delegate's returned Bend is wrapped before returning, so callers receive an API Bend,
    // not the y.view object.
    return (Bend) GraphBase.wrap(_delegee.removeBend((y.view.EdgeRealizer) GraphBase.unwrap(er, y.view.EdgeRealizer.class), (y.view.BendList) GraphBase.unwrap(bl, y.view.BendList.class), (y.view.Bend) GraphBase.unwrap(b, y.view.Bend.class)), Bend.class);
  }
}
