/*
 * Adapts a y.layout.hierarchic.TreeDrawer to the TreeDrawer interface by forwarding each call to
 * the wrapped object. Interface arguments are unwrapped into their y types through GraphBase, and
 * y results are wrapped back into interface types. The nested HierarchicTreePlacerImpl adapts the
 * drawer's placer type the same way, on top of AbstractNodePlacerImpl.
 */
package com.intellij.openapi.graph.impl.layout.hierarchic;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.impl.layout.tree.AbstractNodePlacerImpl;
import com.intellij.openapi.graph.layout.hierarchic.Drawer;
import com.intellij.openapi.graph.layout.hierarchic.TreeDrawer;

//---------------------------------------------------------------------------
public class TreeDrawerImpl extends AbstractDrawerImpl implements TreeDrawer
{
//---------------------------------------------------------------------------

  private final y.layout.hierarchic.TreeDrawer _delegee;

//---------------------------------------------------------------------------
  public TreeDrawerImpl( final y.layout.hierarchic.TreeDrawer delegee ) {
    // The parent adapter receives the same object, so the inherited drawer methods and the methods
    // below act on one shared instance.
    super(delegee);
    this._delegee = delegee;
  }
//---------------------------------------------------------------------------


  @Override
  public void setMinimalEdgeDistance(double _v) {
    _delegee.setMinimalEdgeDistance(_v);
  }

  @Override
  public void setMinimalMultiEdgeDistance(double _v) {
    _delegee.setMinimalMultiEdgeDistance(_v);
  }

  @Override
  public void setMinimalNodeDistance(double _v) {
    _delegee.setMinimalNodeDistance(_v);
  }

  @Override
  public void setMinimalLayerDistance(double _v) {
    _delegee.setMinimalLayerDistance(_v);
  }

  /**
   * Takes a wrapper Drawer and hands its unwrapped y.layout.hierarchic.Drawer to the delegate; the
   * cast requires unwrap to yield that type.
   */
  public void setAlternativeDrawer(Drawer _drawer) {
    _delegee.setAlternativeDrawer(
      (y.layout.hierarchic.Drawer)
      GraphBase.unwrap(_drawer,(y.layout.hierarchic.Drawer.class))
    );
  }

  /**
   * Wraps the delegate's current alternative drawer as a Drawer, so the caller gets the interface
   * type and not the y type.
   */
  public Drawer getAlternativeDrawer() {
    return (Drawer)
    GraphBase.wrap(_delegee.getAlternativeDrawer(),(Drawer.class));
  }

//---------------------------------------------------------------------------
public static class HierarchicTreePlacerImpl extends AbstractNodePlacerImpl implements HierarchicTreePlacer {
  private final y.layout.hierarchic.TreeDrawer.HierarchicTreePlacer _delegee;

  /**
   * The same placer goes to AbstractNodePlacerImpl and to the typed field.
   */
  public HierarchicTreePlacerImpl(final y.layout.hierarchic.TreeDrawer.HierarchicTreePlacer delegee) {
    super(delegee);
    this._delegee = delegee;
  }
}
//---------------------------------------------------------------------------

}
