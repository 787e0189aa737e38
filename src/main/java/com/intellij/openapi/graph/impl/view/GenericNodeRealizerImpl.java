/*
 * Exposes the y.view generic node realizer and its strategy interfaces through the
 * com.intellij.openapi.graph.view API by forwarding each call to a held delegate. The outer class
 * and each nested adapter keep no state besides that delegate. Facade-typed arguments go through
 * GraphBase.unwrap before the call, and facade-typed results come back through GraphBase.wrap.
 * String, primitive, java.awt and java.io values pass through unchanged, and so do the sets
 * returned by getStyleProperties and getAvailableConfigurations.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.base.YList;
import com.intellij.openapi.graph.geom.YDimension;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.GenericNodeRealizer;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.HitInfo;
import com.intellij.openapi.graph.view.MouseInputEditor;
import com.intellij.openapi.graph.view.MouseInputEditorProvider;
import com.intellij.openapi.graph.view.NodeLabel;
import com.intellij.openapi.graph.view.NodeRealizer;
import com.intellij.openapi.graph.view.SizeConstraintProvider;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;
import java.util.Set;

/**
 * The same delegate goes to the NodeRealizerImpl constructor. The methods overridden here call the
 * typed delegate directly rather than any superclass logic.
 */
public class GenericNodeRealizerImpl extends NodeRealizerImpl implements GenericNodeRealizer
{
  /**
   * This is the object also held by the superclass, kept with its specific type so the style,
   * configuration and hook calls below need no casts. It is final, so an instance stays bound to
   * one delegate.
   */
  private final y.view.GenericNodeRealizer _delegee;

  public GenericNodeRealizerImpl(final y.view.GenericNodeRealizer delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }


  /**
   * Only the value is converted, with Object as the unwrap target. The key string reaches the
   * delegate unchanged.
   */
  public void setStyleProperty(final String string, final Object object)
  {
    _delegee.setStyleProperty(string, (java.lang.Object) GraphBase.unwrap(object, Object.class));
  }

  public Object getStyleProperty(final String string)
  {
    // This mirrors setStyleProperty. A value stored there went through unwrap, and on the way out
    // it goes through wrap with Object as the target.
    return (Object) GraphBase.wrap(_delegee.getStyleProperty(string), Object.class);
  }

  /**
   * Unlike getStyleProperty, the set is only cast, not wrapped, so its elements are exactly what
   * the delegate holds.
   */
  public Set getStyleProperties()
  {
    return (java.util.Set) _delegee.getStyleProperties();
  }

  public void removeStyleProperty(final String string)
  {
    _delegee.removeStyleProperty(string);
  }

  public String getConfiguration()
  {
    return _delegee.getConfiguration();
  }

  /**
   * The configuration name is passed as a plain String.
   */
  public void setConfiguration(final String string)
  {
    _delegee.setConfiguration(string);
  }

  public void paintNode(final Graphics2D graphics2D)
  {
    _delegee.paintNode(graphics2D);
  }

  public NodeRealizer createCopy(final NodeRealizer nodeRealizer)
  {
    // The argument realizer is unwrapped to its y.view form, the delegate builds the copy, and the
    // y.view realizer it returns is wrapped back into a facade NodeRealizer.
    return (NodeRealizer) GraphBase.wrap(_delegee.createCopy((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class)), NodeRealizer.class);
  }

  public YList getPortCandidates(final double v)
  {
    // The double argument is forwarded unchanged, and the delegate's y.base list is wrapped into
    // the facade YList.
    return (YList) GraphBase.wrap(_delegee.getPortCandidates(v), YList.class);
  }

  public byte getLayer()
  {
    return _delegee.getLayer();
  }

  /**
   * The layer is a raw byte forwarded as is. getLayer returns the delegate's byte with no mapping.
   */
  public void setLayer(final byte b)
  {
    _delegee.setLayer(b);
  }

  /**
   * paint and paintSloppy both draw on the same Graphics2D instance the caller supplies, so any
   * transform or clip the delegate sets on it stays visible to the caller.
   */
  public void paint(final Graphics2D graphics2D)
  {
    _delegee.paint(graphics2D);
  }

  public void paintSloppy(final Graphics2D graphics2D)
  {
    _delegee.paintSloppy(graphics2D);
  }

  public boolean contains(final double v, final double v1)
  {
    return _delegee.contains(v, v1);
  }

  /**
   * The byte code produced by the delegate is returned without translation.
   */
  public byte hotSpotHit(final double v, final double v1)
  {
    return _delegee.hotSpotHit(v, v1);
  }

  /**
   * The Point2D is the caller's own object, so whatever the delegate writes into it is seen by the
   * caller after the call returns.
   */
  public boolean findIntersection(final double v, final double v1, final double v2, final double v3, final Point2D point2D)
  {
    return _delegee.findIntersection(v, v1, v2, v3, point2D);
  }

  public void paintHotSpots(final Graphics2D graphics2D)
  {
    _delegee.paintHotSpots(graphics2D);
  }

  /**
   * The rectangle is passed by reference, so the delegate's changes to it land in the caller's
   * Rectangle2D.
   */
  public void calcUnionRect(final Rectangle2D rectangle2D)
  {
    _delegee.calcUnionRect(rectangle2D);
  }

  /**
   * The delegate creates the label and the result is wrapped into the facade NodeLabel.
   */
  public NodeLabel createNodeLabel()
  {
    return (NodeLabel) GraphBase.wrap(_delegee.createNodeLabel(), NodeLabel.class);
  }

  /**
   * The delegate reads from the caller's stream. IOException and ClassNotFoundException propagate
   * unchanged, and write below likewise hands its stream to the delegate.
   */
  public void read(final ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException
  {
    _delegee.read(objectInputStream);
  }

  public void write(final ObjectOutputStream objectOutputStream) throws IOException
  {
    _delegee.write(objectOutputStream);
  }

  public Object getUserData()
  {
    return (Object) GraphBase.wrap(_delegee.getUserData(), Object.class);
  }

  public void setUserData(final Object object)
  {
    // The user data value is unwrapped with Object as the target. getUserData wraps it back the
    // same way.
    _delegee.setUserData((java.lang.Object) GraphBase.unwrap(object, Object.class));
  }



  public MouseInputEditorProvider getMouseInputEditorProvider()
  {
    return (MouseInputEditorProvider) GraphBase.wrap(_delegee.getMouseInputEditorProvider(), MouseInputEditorProvider.class);
  }

  /**
   * The view and hit info are both unwrapped, while the two coordinates go through as plain
   * doubles. The editor found by the delegate is wrapped into the facade type.
   */
  public MouseInputEditor findMouseInputEditor(final Graph2DView graph2DView, final double v, final double v1, final HitInfo hitInfo)
  {
    return (MouseInputEditor) GraphBase.wrap(_delegee.findMouseInputEditor((y.view.Graph2DView) GraphBase.unwrap(graph2DView, y.view.Graph2DView.class), v, v1, (y.view.HitInfo) GraphBase.unwrap(hitInfo, y.view.HitInfo.class)), MouseInputEditor.class);
  }



  public SizeConstraintProvider getSizeConstraintProvider()
  {
    // The delegate's provider is wrapped into the facade SizeConstraintProvider.
    return (SizeConstraintProvider) GraphBase.wrap(_delegee.getSizeConstraintProvider(), SizeConstraintProvider.class);
  }

  /**
   * Adapts the delegate's configuration factory. Maps and realizers passed in are unwrapped, and
   * the map it creates is wrapped.
   */
  public static class FactoryImpl extends GraphBase implements GenericNodeRealizer.Factory
  {
    private final y.view.GenericNodeRealizer.Factory _delegee;

    public FactoryImpl(final y.view.GenericNodeRealizer.Factory delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }


    public Map createDefaultConfigurationMap()
    {
      // The freshly created map comes back through GraphBase.wrap with Map as the target type.
      return (java.util.Map) GraphBase.wrap(_delegee.createDefaultConfigurationMap(), Map.class);
    }

    public void addConfiguration(final String string, final Map map)
    {
      // The map is unwrapped before the delegate registers it under the given name.
      _delegee.addConfiguration(string, (java.util.Map) GraphBase.unwrap(map, Map.class));
    }

    public void configure(final GenericNodeRealizer genericNodeRealizer, final String string)
    {
      // The realizer is unwrapped, so the delegate configures the underlying y.view realizer. The
      // configuration name passes unchanged.
      _delegee.configure((y.view.GenericNodeRealizer) GraphBase.unwrap(genericNodeRealizer, y.view.GenericNodeRealizer.class), string);
    }

    public void removeConfiguration(final String string)
    {
      _delegee.removeConfiguration(string);
    }

    public Object getImplementation(final String string, final Class aClass)
    {
      // The Class argument is not converted. Only the implementation the delegate returns is
      // wrapped, with Object as the target.
      return (Object) GraphBase.wrap(_delegee.getImplementation(string, aClass), Object.class);
    }

    public Set getAvailableConfigurations()
    {
      // As in getStyleProperties, the set is cast rather than wrapped.
      return (java.util.Set)_delegee.getAvailableConfigurations();
    }
  }
  /**
   * Adapts a label factory. The realizer is unwrapped in and the created label is wrapped out.
   */
  public static class LabelFactoryImpl extends GraphBase implements GenericNodeRealizer.LabelFactory
  {
    private final y.view.GenericNodeRealizer.LabelFactory _delegee;

    public LabelFactoryImpl(final y.view.GenericNodeRealizer.LabelFactory delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }


    public NodeLabel createNodeLabel(final NodeRealizer nodeRealizer)
    {
      return (NodeLabel) GraphBase.wrap(_delegee.createNodeLabel((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class)), NodeLabel.class);
    }
  }
  /**
   * Adapts a layer handler. In both calls the realizer is unwrapped, and the layer byte passes
   * unchanged in either direction.
   */
  public static class LayerHandlerImpl extends GraphBase implements GenericNodeRealizer.LayerHandler
  {
    private final y.view.GenericNodeRealizer.LayerHandler _delegee;

    public LayerHandlerImpl(final y.view.GenericNodeRealizer.LayerHandler delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }


    public byte getLayer(final NodeRealizer nodeRealizer)
    {
      return _delegee.getLayer((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class));
    }

    public void setLayer(final NodeRealizer nodeRealizer, final byte b)
    {
      _delegee.setLayer((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class), b);
    }
  }
  /**
   * Adapts user-data serialization and copying. Realizers and data are unwrapped on the way in,
   * and returned data is wrapped with Object as the target.
   */
  public static class UserDataHandlerImpl extends GraphBase implements GenericNodeRealizer.UserDataHandler
  {
    private final y.view.GenericNodeRealizer.UserDataHandler _delegee;

    public UserDataHandlerImpl(final y.view.GenericNodeRealizer.UserDataHandler delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }


    public void storeUserData(final NodeRealizer nodeRealizer, final Object object, final ObjectOutputStream objectOutputStream) throws IOException
    {
      // The output stream is the caller's own. IOException from the delegate propagates unchanged.
      _delegee.storeUserData((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class), (java.lang.Object) GraphBase.unwrap(object, Object.class), objectOutputStream);
    }

    public Object readUserData(final NodeRealizer nodeRealizer, final ObjectInputStream objectInputStream) throws IOException
    {
      return (Object) GraphBase.wrap(_delegee.readUserData((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class), objectInputStream), Object.class);
    }

    public Object copyUserData(final NodeRealizer nodeRealizer, final Object object, final NodeRealizer nodeRealizer1)
    {
      // Both realizers are unwrapped and keep their argument positions. The data value between
      // them is unwrapped too, and the delegate's copy is wrapped on return.
      return (Object) GraphBase.wrap(_delegee.copyUserData((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class), (java.lang.Object) GraphBase.unwrap(object, Object.class), (y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer1, y.view.NodeRealizer.class)), Object.class);
    }
  }
  /**
   * Adapts a selection-change hook. The only conversion is unwrapping the realizer.
   */
  public static class SelectionChangeHandlerImpl extends GraphBase implements GenericNodeRealizer.SelectionChangeHandler
  {
    private final y.view.GenericNodeRealizer.SelectionChangeHandler _delegee;

    public SelectionChangeHandlerImpl(final y.view.GenericNodeRealizer.SelectionChangeHandler delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }


    public void selectionChanged(final NodeRealizer nodeRealizer)
    {
      _delegee.selectionChanged((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class));
    }
  }
  /**
   * Adapts a hot-spot hit test. The realizer is unwrapped, and the coordinates and the byte result
   * pass unchanged.
   */
  public static class HotSpotHitTestImpl extends GraphBase implements GenericNodeRealizer.HotSpotHitTest
  {
    private final y.view.GenericNodeRealizer.HotSpotHitTest _delegee;

    public HotSpotHitTestImpl(final y.view.GenericNodeRealizer.HotSpotHitTest delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }


    public byte hotSpotHit(final NodeRealizer nodeRealizer, final double v, final double v1)
    {
      return _delegee.hotSpotHit((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class), v, v1);
    }
  }
  /**
   * Adapts a port-candidate provider. The realizer is unwrapped and the returned list is wrapped
   * into the facade YList.
   */
  public static class PortCandidateListProviderImpl extends GraphBase implements GenericNodeRealizer.PortCandidateListProvider
  {
    private final y.view.GenericNodeRealizer.PortCandidateListProvider _delegee;

    public PortCandidateListProviderImpl(final y.view.GenericNodeRealizer.PortCandidateListProvider delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }


    public YList getPortCandidates(final NodeRealizer nodeRealizer, final double v)
    {
      return (YList) GraphBase.wrap(_delegee.getPortCandidates((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class), v), YList.class);
    }
  }
  /**
   * Adapts a label-bounds hook. Both the realizer and the label are unwrapped to their y.view
   * types.
   */
  public static class LabelBoundsChangedHandlerImpl extends GraphBase implements GenericNodeRealizer.LabelBoundsChangedHandler
  {
    private final y.view.GenericNodeRealizer.LabelBoundsChangedHandler _delegee;

    public LabelBoundsChangedHandlerImpl(final y.view.GenericNodeRealizer.LabelBoundsChangedHandler delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }


    public void labelBoundsChanged(final NodeRealizer nodeRealizer, final NodeLabel nodeLabel)
    {
      _delegee.labelBoundsChanged((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class), (y.view.NodeLabel) GraphBase.unwrap(nodeLabel, y.view.NodeLabel.class));
    }
  }
  /**
   * Adapts a bounds-change hook by unwrapping the realizer.
   */
  public static class BoundsChangedHandlerImpl extends GraphBase implements GenericNodeRealizer.BoundsChangedHandler
  {
    private final y.view.GenericNodeRealizer.BoundsChangedHandler _delegee;

    public BoundsChangedHandlerImpl(final y.view.GenericNodeRealizer.BoundsChangedHandler delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }


    public void boundsChanged(final NodeRealizer nodeRealizer)
    {
      _delegee.boundsChanged((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class));
    }
  }
  /**
   * Adapts a union-rectangle calculator. The caller's Rectangle2D is passed by reference, so the
   * delegate's changes reach it.
   */
  public static class UnionRectCalculatorImpl extends GraphBase implements GenericNodeRealizer.UnionRectCalculator
  {
    private final y.view.GenericNodeRealizer.UnionRectCalculator _delegee;

    public UnionRectCalculatorImpl(final y.view.GenericNodeRealizer.UnionRectCalculator delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }


    public void calcUnionRect(final NodeRealizer nodeRealizer, final Rectangle2D rectangle2D)
    {
      _delegee.calcUnionRect((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class), rectangle2D);
    }
  }
  /**
   * Adapts a hot-spot painter. The realizer is unwrapped and the Graphics2D is passed unchanged.
   */
  public static class HotSpotPainterImpl extends GraphBase implements GenericNodeRealizer.HotSpotPainter
  {
    private final y.view.GenericNodeRealizer.HotSpotPainter _delegee;

    public HotSpotPainterImpl(final y.view.GenericNodeRealizer.HotSpotPainter delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }


    public void paintHotSpots(final NodeRealizer nodeRealizer, final Graphics2D graphics2D)
    {
      _delegee.paintHotSpots((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class), graphics2D);
    }
  }
  /**
   * Forwards in exactly the same way as HotSpotPainterImpl, to a HotSpotPainter delegate of the
   * same type.
   */
  public static class MyHotSpotPainterImpl extends GraphBase implements GenericNodeRealizer.HotSpotPainter
  {
    private final y.view.GenericNodeRealizer.HotSpotPainter _delegee;

    public MyHotSpotPainterImpl(final y.view.GenericNodeRealizer.HotSpotPainter delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }


    public void paintHotSpots(final NodeRealizer nodeRealizer, final Graphics2D graphics2D)
    {
      _delegee.paintHotSpots((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class), graphics2D);
    }
  }
  public static class GenericMouseInputEditorProviderImpl extends GraphBase implements GenericNodeRealizer.GenericMouseInputEditorProvider
  {
    private final y.view.GenericNodeRealizer.GenericMouseInputEditorProvider _delegee;

    public GenericMouseInputEditorProviderImpl(final y.view.GenericNodeRealizer.GenericMouseInputEditorProvider delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }


    /**
     * The realizer, view and hit info are each unwrapped, the coordinates pass as doubles, and the
     * found editor is wrapped.
     */
    public MouseInputEditor findMouseInputEditor(final NodeRealizer nodeRealizer, final Graph2DView graph2DView, final double v, final double v1, final HitInfo hitInfo)
    {
      return (MouseInputEditor) GraphBase.wrap(_delegee.findMouseInputEditor((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class), (y.view.Graph2DView) GraphBase.unwrap(graph2DView, y.view.Graph2DView.class), v, v1, (y.view.HitInfo) GraphBase.unwrap(hitInfo, y.view.HitInfo.class)), MouseInputEditor.class);
    }

  }
  /**
   * Adapts an initializer. The realizer is unwrapped before the delegate initializes it.
   */
  public static class InitializerImpl extends GraphBase implements GenericNodeRealizer.Initializer
  {
    private final y.view.GenericNodeRealizer.Initializer _delegee;

    public InitializerImpl(final y.view.GenericNodeRealizer.Initializer delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }


    public void initialize(final NodeRealizer nodeRealizer)
    {
      _delegee.initialize((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class));
    }
  }
  public static class GenericSizeConstraintProviderImpl extends GraphBase implements GenericNodeRealizer.GenericSizeConstraintProvider
  {
    private final y.view.GenericNodeRealizer.GenericSizeConstraintProvider _delegee;

    public GenericSizeConstraintProviderImpl(final y.view.GenericNodeRealizer.GenericSizeConstraintProvider delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }


    /**
     * Both size queries unwrap the realizer and wrap the delegate's dimension into the facade
     * YDimension.
     */
    public YDimension getMinimumSize(final NodeRealizer nodeRealizer)
    {
      return (YDimension) GraphBase.wrap(_delegee.getMinimumSize((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class)), YDimension.class);
    }

    public YDimension getMaximumSize(final NodeRealizer nodeRealizer)
    {
      return (YDimension) GraphBase.wrap(_delegee.getMaximumSize((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class)), YDimension.class);
    }
  }
  /**
   * Adapts a painter. The realizer is unwrapped for both the full and the sloppy paint, and the
   * Graphics2D passes as is.
   */
  public static class PainterImpl extends GraphBase implements GenericNodeRealizer.Painter
  {
    private final y.view.GenericNodeRealizer.Painter _delegee;

    public PainterImpl(final y.view.GenericNodeRealizer.Painter delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }


    public void paint(final NodeRealizer nodeRealizer, final Graphics2D graphics2D)
    {
      _delegee.paint((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class), graphics2D);
    }

    public void paintSloppy(final NodeRealizer nodeRealizer, final Graphics2D graphics2D)
    {
      _delegee.paintSloppy((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class), graphics2D);
    }
  }
  public static class IntersectionTestImpl extends GraphBase implements GenericNodeRealizer.IntersectionTest
  {
    private final y.view.GenericNodeRealizer.IntersectionTest _delegee;

    public IntersectionTestImpl(final y.view.GenericNodeRealizer.IntersectionTest delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }


    /**
     * The Point2D is the caller's object, so any result the delegate stores in it is visible after
     * the call.
     */
    public boolean findIntersection(final NodeRealizer nodeRealizer, final double v, final double v1, final double v2, final double v3, final Point2D point2D)
    {
      return _delegee.findIntersection((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class), v, v1, v2, v3, point2D);
    }
  }
  /**
   * Adapts a containment test. The realizer is unwrapped, and the coordinates and boolean result
   * pass unchanged.
   */
  public static class ContainsTestImpl extends GraphBase implements GenericNodeRealizer.ContainsTest
  {
    private final y.view.GenericNodeRealizer.ContainsTest _delegee;

    public ContainsTestImpl(final y.view.GenericNodeRealizer.ContainsTest delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }


    public boolean contains(final NodeRealizer nodeRealizer, final double v, final double v1)
    {
      return _delegee.contains((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class), v, v1);
    }
  }
}
