/*
 * Adapts a y.view.GenericEdgeRealizer and several of its nested callback types to the
 * com.intellij.openapi.graph.view interfaces by forwarding each call to a held delegate. Before a
 * call, arguments of graph types are converted to their y.view counterparts with GraphBase.unwrap.
 * Graph-typed results come back through GraphBase.wrap and are cast to the interface type.
 * Primitives, strings, streams, sets and java.awt geometry and graphics objects cross unchanged.
 * The classes declare no state beyond their final delegate reference, so behaviour, validation and
 * call order come from the delegate.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.GenericEdgeRealizer;

import java.util.Map;

/**
 * Realizer wrapper: the same delegate object is passed to the EdgeRealizerImpl constructor and
 * also kept in this class's own field, so the methods here reach the generic realizer's API while
 * the base class covers the general edge realizer methods.
 */
@SuppressWarnings({"HardCodedStringLiteral"})
public class GenericEdgeRealizerImpl extends EdgeRealizerImpl implements GenericEdgeRealizer {
  // Typed as the generic realizer so its specific methods can be called directly, without casting
  // the reference handed to the superclass.
  private final y.view.GenericEdgeRealizer delegate;

  // The super call must come first by Java rules, so the field is assigned only after the base
  // class has received the same object.
  public GenericEdgeRealizerImpl(y.view.GenericEdgeRealizer delegee) {
    super(delegee);
    this.delegate = delegee;
  }


  // The value goes through GraphBase.unwrap against Object.class, so the delegate stores the
  // unwrap result rather than necessarily the object passed in; the name is forwarded as given.
  public void setStyleProperty(java.lang.String name, java.lang.Object data) {
    delegate.setStyleProperty(name, (Object) GraphBase.unwrap(data, Object.class));
  }

  // Reverses setStyleProperty by wrapping the stored value against Object.class, so a set-then-get
  // round trip is not guaranteed to return the same instance.
  public java.lang.Object getStyleProperty(java.lang.String name) {
    return (java.lang.Object) GraphBase.wrap(delegate.getStyleProperty(name), Object.class);
  }

  // Returns the delegate's set without wrapping, so its elements are whatever the delegate holds.
  public java.util.Set getStyleProperties() {
    return delegate.getStyleProperties();
  }

  // Forwards only the name; nothing is unwrapped because no graph object is involved.
  public void removeStyleProperty(java.lang.String name) {
    delegate.removeStyleProperty(name);
  }


  // Like getStyleProperty, the stored user data is wrapped against Object.class before it is
  // returned.
  public java.lang.Object getUserData() {
    return (java.lang.Object) GraphBase.wrap(delegate.getUserData(), Object.class);
  }

  // Stores the unwrapped form, matching the wrap in getUserData.
  public void setUserData(java.lang.Object userData) {
    delegate.setUserData((Object) GraphBase.unwrap(userData, Object.class));
  }


  // The delegate's provider is wrapped so callers receive the interface type, not the y.view one.
  public com.intellij.openapi.graph.view.MouseInputEditorProvider getMouseInputEditorProvider() {
    return (com.intellij.openapi.graph.view.MouseInputEditorProvider) GraphBase.wrap(delegate.getMouseInputEditorProvider(), com.intellij.openapi.graph.view.MouseInputEditorProvider.class);
  }

  // The view and hit info are unwrapped and the world coordinates pass through untouched. The
  // editor the delegate finds is wrapped back to the interface type.
  public com.intellij.openapi.graph.view.MouseInputEditor findMouseInputEditor(com.intellij.openapi.graph.view.Graph2DView view, double worldX, double worldY, com.intellij.openapi.graph.view.HitInfo hi) {
    return (com.intellij.openapi.graph.view.MouseInputEditor) GraphBase.wrap(delegate.findMouseInputEditor((y.view.Graph2DView) GraphBase.unwrap(view, y.view.Graph2DView.class), worldX, worldY, (y.view.HitInfo) GraphBase.unwrap(hi, y.view.HitInfo.class)), com.intellij.openapi.graph.view.MouseInputEditor.class);
  }


  // The caller's rectangle is handed over as the same instance, so any change the delegate makes
  // to it is visible to the caller after return.
  public void calcUnionRect(java.awt.geom.Rectangle2D rect) {
    delegate.calcUnionRect(rect);
  }

  // Both bends are unwrapped separately, while the count is forwarded as a plain int.
  public void reInsertBend(com.intellij.openapi.graph.view.Bend succesorBend, com.intellij.openapi.graph.view.Bend newBend, int bendCount) {
    delegate.reInsertBend((y.view.Bend) GraphBase.unwrap(succesorBend, y.view.Bend.class), (y.view.Bend) GraphBase.unwrap(newBend, y.view.Bend.class), bendCount);
  }

  // The bend goes in unwrapped and the bend the delegate returns comes back wrapped.
  public com.intellij.openapi.graph.view.Bend removeBend(com.intellij.openapi.graph.view.Bend bend) {
    return (com.intellij.openapi.graph.view.Bend) GraphBase.wrap(delegate.removeBend((y.view.Bend) GraphBase.unwrap(bend, y.view.Bend.class)), com.intellij.openapi.graph.view.Bend.class);
  }

  // The source realizer is unwrapped to a y.view.EdgeRealizer. The copy the delegate builds is
  // wrapped as an EdgeRealizer interface object.
  public com.intellij.openapi.graph.view.EdgeRealizer createCopy(com.intellij.openapi.graph.view.EdgeRealizer edgeRealizer) {
    return (com.intellij.openapi.graph.view.EdgeRealizer) GraphBase.wrap(delegate.createCopy((y.view.EdgeRealizer) GraphBase.unwrap(edgeRealizer, y.view.EdgeRealizer.class)), com.intellij.openapi.graph.view.EdgeRealizer.class);
  }

  // Coordinates and count pass through. Only the source bend is unwrapped, and the created bend is
  // wrapped on return.
  public com.intellij.openapi.graph.view.Bend createBend(double x, double y, com.intellij.openapi.graph.view.Bend sourceBend, int bendCount) {
    return (com.intellij.openapi.graph.view.Bend) GraphBase.wrap(delegate.createBend(x, y, (y.view.Bend) GraphBase.unwrap(sourceBend, y.view.Bend.class), bendCount), com.intellij.openapi.graph.view.Bend.class);
  }

  // The original coordinates are forwarded unchanged next to the unwrapped bend, so the delegate
  // receives the old position together with the bend.
  public void bendChanged(com.intellij.openapi.graph.view.Bend bend, double orgX, double orgY) {
    delegate.bendChanged((y.view.Bend) GraphBase.unwrap(bend, y.view.Bend.class), orgX, orgY);
  }

  // Takes only world coordinates, so nothing is unwrapped. The bend the delegate inserts is
  // returned wrapped.
  public com.intellij.openapi.graph.view.Bend insertBend(double worldX, double worldY) {
    return (com.intellij.openapi.graph.view.Bend) GraphBase.wrap(delegate.insertBend(worldX, worldY), com.intellij.openapi.graph.view.Bend.class);
  }

  // The bridge calculator is unwrapped so the delegate registers its obstacles with its own
  // calculator type.
  public void registerObstacles(com.intellij.openapi.graph.view.BridgeCalculator bridgeCalculator) {
    delegate.registerObstacles((y.view.BridgeCalculator) GraphBase.unwrap(bridgeCalculator, y.view.BridgeCalculator.class));
  }

  // The Graphics2D is a java.awt type shared by both sides, so it is passed without conversion.
  public void paint(java.awt.Graphics2D gfx) {
    delegate.paint(gfx);
  }

  // Same direct hand-off as paint, but to the delegate's paintSloppy.
  public void paintSloppy(java.awt.Graphics2D gfx) {
    delegate.paintSloppy(gfx);
  }

  // The delegate's int is returned as is.
  public int getMinBendCount() {
    return delegate.getMinBendCount();
  }

  // Pure forward with no arguments to convert.
  public void clearBends() {
    delegate.clearBends();
  }

  // The point is forwarded as two doubles and the delegate's boolean is returned unchanged.
  public boolean contains(double x, double y) {
    return delegate.contains(x, y);
  }

  // The int result is the delegate's own value and is not reinterpreted here.
  public int containsSeg(double x, double y) {
    return delegate.containsSeg(x, y);
  }

  // Both the rectangle and the flag pass straight through.
  public boolean pathIntersects(java.awt.geom.Rectangle2D rect, boolean fully_contained) {
    return delegate.pathIntersects(rect, fully_contained);
  }

  // The new label is wrapped to the EdgeLabel interface before it is returned.
  public com.intellij.openapi.graph.view.EdgeLabel createEdgeLabel() {
    return (com.intellij.openapi.graph.view.EdgeLabel) GraphBase.wrap(delegate.createEdgeLabel(), com.intellij.openapi.graph.view.EdgeLabel.class);
  }


  // Forwards the configuration name as a plain string.
  public void setConfiguration(java.lang.String name) {
    delegate.setConfiguration(name);
  }

  // Returns the delegate's current name unchanged.
  public java.lang.String getConfiguration() {
    return delegate.getConfiguration();
  }


  // The stream goes to the delegate as is, and any IOException or ClassNotFoundException it throws
  // propagates to the caller.
  public void read(java.io.ObjectInputStream opaqueIn) throws java.io.IOException, java.lang.ClassNotFoundException {
    delegate.read(opaqueIn);
  }

  // Serialization is left entirely to the delegate, and any IOException it throws propagates.
  public void write(java.io.ObjectOutputStream opaqueOut) throws java.io.IOException {
    delegate.write(opaqueOut);
  }





  // Wraps the configuration factory: configuration maps and implementations cross the boundary
  // through wrap and unwrap, while names and sets stay raw.
  public static class FactoryImpl extends GraphBase implements Factory {
    private final y.view.GenericEdgeRealizer.Factory delegate;

    public FactoryImpl(y.view.GenericEdgeRealizer.Factory delegee) {
      super(delegee);
      this.delegate = delegee;
    }


    /**
     * The map the delegate creates is wrapped against Map.class and then cast.
     */
    public java.util.Map createDefaultConfigurationMap() {
      return (java.util.Map) GraphBase.wrap(delegate.createDefaultConfigurationMap(), Map.class);
    }

    /**
     * The configuration map is unwrapped against Map.class before registration under the given
     * name.
     */
    public void addConfiguration(java.lang.String name, java.util.Map configuration) {
      delegate.addConfiguration(name, (Map) GraphBase.unwrap(configuration, Map.class));
    }

    /**
     * The Class argument is forwarded unconverted, so the lookup uses exactly the class the caller
     * supplies. The found implementation is wrapped against Object.class.
     */
    public java.lang.Object getImplementation(java.lang.String name, java.lang.Class implementationType) {
      return (java.lang.Object) GraphBase.wrap(delegate.getImplementation(name, implementationType), Object.class);
    }

    /**
     * The interface realizer is unwrapped to a y.view.GenericEdgeRealizer so the delegate can
     * apply the named configuration to it.
     */
    public void configure(com.intellij.openapi.graph.view.GenericEdgeRealizer r, java.lang.String name) {
      delegate.configure((y.view.GenericEdgeRealizer) GraphBase.unwrap(r, y.view.GenericEdgeRealizer.class), name);
    }

    /**
     * Returns the delegate's set directly, without wrapping.
     */
    public java.util.Set getAvailableConfigurations() {
      return delegate.getAvailableConfigurations();
    }

    /**
     * Removal is keyed by name only.
     */
    public void removeConfiguration(java.lang.String name) {
      delegate.removeConfiguration(name);
    }


  }


  // Wraps a label factory callback that receives the realizer a label is made for.
  public static class LabelFactoryImpl extends GraphBase implements LabelFactory {
    private final y.view.GenericEdgeRealizer.LabelFactory delegate;

    public LabelFactoryImpl(y.view.GenericEdgeRealizer.LabelFactory delegee) {
      super(delegee);
      this.delegate = delegee;
    }


    /**
     * The realizer is unwrapped for the delegate, and the label it creates is wrapped on return.
     */
    public com.intellij.openapi.graph.view.EdgeLabel createEdgeLabel(com.intellij.openapi.graph.view.EdgeRealizer edgeRealizer) {
      return (com.intellij.openapi.graph.view.EdgeLabel) GraphBase.wrap(delegate.createEdgeLabel((y.view.EdgeRealizer) GraphBase.unwrap(edgeRealizer, y.view.EdgeRealizer.class)), com.intellij.openapi.graph.view.EdgeLabel.class);
    }


  }


  // Wraps an initializer callback that receives an edge realizer.
  public static class InitializerImpl extends GraphBase implements Initializer {
    private final y.view.GenericEdgeRealizer.Initializer delegate;

    public InitializerImpl(y.view.GenericEdgeRealizer.Initializer delegee) {
      super(delegee);
      this.delegate = delegee;
    }


    /**
     * Only the realizer needs unwrapping; nothing is returned.
     */
    public void initialize(com.intellij.openapi.graph.view.EdgeRealizer er) {
      delegate.initialize((y.view.EdgeRealizer) GraphBase.unwrap(er, y.view.EdgeRealizer.class));
    }


  }


  // Wraps the user data handler. Realizers and user data are unwrapped on the way in and results
  // wrapped on the way out, while the object streams pass through.
  public static class UserDataHandlerImpl extends GraphBase implements UserDataHandler {
    private final y.view.GenericEdgeRealizer.UserDataHandler delegate;

    public UserDataHandlerImpl(y.view.GenericEdgeRealizer.UserDataHandler delegee) {
      super(delegee);
      this.delegate = delegee;
    }


    /**
     * The realizer and user data are unwrapped, but the output stream is passed as is. Any
     * IOException from the delegate propagates.
     */
    public void storeUserData(com.intellij.openapi.graph.view.EdgeRealizer er, java.lang.Object userData, java.io.ObjectOutputStream out) throws java.io.IOException {
      delegate.storeUserData((y.view.EdgeRealizer) GraphBase.unwrap(er, y.view.EdgeRealizer.class), (Object) GraphBase.unwrap(userData, Object.class), out);
    }

    /**
     * The object read by the delegate is wrapped against Object.class. An IOException from the
     * delegate propagates.
     */
    public java.lang.Object readUserData(com.intellij.openapi.graph.view.EdgeRealizer er, java.io.ObjectInputStream in) throws java.io.IOException {
      return (java.lang.Object) GraphBase.wrap(delegate.readUserData((y.view.EdgeRealizer) GraphBase.unwrap(er, y.view.EdgeRealizer.class), in), Object.class);
    }

    /**
     * Source, user data and destination are each unwrapped. The delegate's copied data is wrapped
     * before it is returned.
     */
    public java.lang.Object copyUserData(com.intellij.openapi.graph.view.EdgeRealizer src, java.lang.Object userData, com.intellij.openapi.graph.view.EdgeRealizer dst) {
      return (java.lang.Object) GraphBase.wrap(delegate.copyUserData((y.view.EdgeRealizer) GraphBase.unwrap(src, y.view.EdgeRealizer.class), (Object) GraphBase.unwrap(userData, Object.class), (y.view.EdgeRealizer) GraphBase.unwrap(dst, y.view.EdgeRealizer.class)), Object.class);
    }


  }


  // Wraps a selection change callback.
  public static class SelectionChangeHandlerImpl extends GraphBase implements SelectionChangeHandler {
    private final y.view.GenericEdgeRealizer.SelectionChangeHandler delegate;

    public SelectionChangeHandlerImpl(y.view.GenericEdgeRealizer.SelectionChangeHandler delegee) {
      super(delegee);
      this.delegate = delegee;
    }


    /**
     * Forwards the unwrapped realizer; nothing is returned.
     */
    public void selectionChanged(com.intellij.openapi.graph.view.EdgeRealizer er) {
      delegate.selectionChanged((y.view.EdgeRealizer) GraphBase.unwrap(er, y.view.EdgeRealizer.class));
    }


  }


  // Wraps an arrow painting callback.
  public static class ArrowPainterImpl extends GraphBase implements ArrowPainter {
    private final y.view.GenericEdgeRealizer.ArrowPainter delegate;

    public ArrowPainterImpl(y.view.GenericEdgeRealizer.ArrowPainter delegee) {
      super(delegee);
      this.delegate = delegee;
    }


    /**
     * The realizer and bend list are unwrapped, while the path and graphics are java.awt objects
     * passed unchanged.
     */
    public void paintArrows(com.intellij.openapi.graph.view.EdgeRealizer er, com.intellij.openapi.graph.view.BendList bl, java.awt.geom.GeneralPath path, java.awt.Graphics2D gfx) {
      delegate.paintArrows((y.view.EdgeRealizer) GraphBase.unwrap(er, y.view.EdgeRealizer.class), (y.view.BendList) GraphBase.unwrap(bl, y.view.BendList.class), path, gfx);
    }


  }


  // Wraps a label painting callback.
  public static class LabelPainterImpl extends GraphBase implements LabelPainter {
    private final y.view.GenericEdgeRealizer.LabelPainter delegate;

    public LabelPainterImpl(y.view.GenericEdgeRealizer.LabelPainter delegee) {
      super(delegee);
      this.delegate = delegee;
    }


    /**
     * Only the realizer is unwrapped; the Graphics2D goes through directly.
     */
    public void paintLabels(com.intellij.openapi.graph.view.EdgeRealizer er, java.awt.Graphics2D gfx) {
      delegate.paintLabels((y.view.EdgeRealizer) GraphBase.unwrap(er, y.view.EdgeRealizer.class), gfx);
    }


  }


  // Wraps the mouse input editor lookup, which also receives the realizer being searched.
  public static class GenericMouseInputEditorProviderImpl extends GraphBase implements GenericMouseInputEditorProvider {
    private final y.view.GenericEdgeRealizer.GenericMouseInputEditorProvider delegate;

    public GenericMouseInputEditorProviderImpl(y.view.GenericEdgeRealizer.GenericMouseInputEditorProvider delegee) {
      super(delegee);
      this.delegate = delegee;
    }


    /**
     * Realizer, view and hit info are each unwrapped, and the coordinates pass through. The found
     * editor is wrapped on return.
     */
    public com.intellij.openapi.graph.view.MouseInputEditor findMouseInputEditor(com.intellij.openapi.graph.view.EdgeRealizer er, com.intellij.openapi.graph.view.Graph2DView view, double worldX, double worldY, com.intellij.openapi.graph.view.HitInfo hi) {
      return (com.intellij.openapi.graph.view.MouseInputEditor) GraphBase.wrap(delegate.findMouseInputEditor((y.view.EdgeRealizer) GraphBase.unwrap(er, y.view.EdgeRealizer.class), (y.view.Graph2DView) GraphBase.unwrap(view, y.view.Graph2DView.class), worldX, worldY, (y.view.HitInfo) GraphBase.unwrap(hi, y.view.HitInfo.class)), com.intellij.openapi.graph.view.MouseInputEditor.class);
    }

  }


  // Wraps a painter with both a full and a sloppy paint entry point that share the same argument
  // list.
  public static class PainterImpl extends GraphBase implements Painter {
    private final y.view.GenericEdgeRealizer.Painter delegate;

    public PainterImpl(y.view.GenericEdgeRealizer.Painter delegee) {
      super(delegee);
      this.delegate = delegee;
    }


    /**
     * The selected flag, path and graphics are forwarded untouched. Only the realizer and bends
     * are unwrapped.
     */
    public void paint(com.intellij.openapi.graph.view.EdgeRealizer er, com.intellij.openapi.graph.view.BendList bends, java.awt.geom.GeneralPath path, java.awt.Graphics2D gfx, boolean selected) {
      delegate.paint((y.view.EdgeRealizer) GraphBase.unwrap(er, y.view.EdgeRealizer.class), (y.view.BendList) GraphBase.unwrap(bends, y.view.BendList.class), path, gfx, selected);
    }

    /**
     * Converts the arguments exactly as paint does, but calls the delegate's sloppy variant.
     */
    public void paintSloppy(com.intellij.openapi.graph.view.EdgeRealizer er, com.intellij.openapi.graph.view.BendList bends, java.awt.geom.GeneralPath path, java.awt.Graphics2D gfx, boolean selected) {
      delegate.paintSloppy((y.view.EdgeRealizer) GraphBase.unwrap(er, y.view.EdgeRealizer.class), (y.view.BendList) GraphBase.unwrap(bends, y.view.BendList.class), path, gfx, selected);
    }

  }


  // Wraps the obstacle registration callback.
  public static class BridgeCalculatorHandlerImpl extends GraphBase implements BridgeCalculatorHandler {
    private final y.view.GenericEdgeRealizer.BridgeCalculatorHandler delegate;

    public BridgeCalculatorHandlerImpl(y.view.GenericEdgeRealizer.BridgeCalculatorHandler delegee) {
      super(delegee);
      this.delegate = delegee;
    }


    public void registerObstacles(com.intellij.openapi.graph.view.EdgeRealizer er, com.intellij.openapi.graph.view.BendList bl, java.awt.geom.GeneralPath path, com.intellij.openapi.graph.view.BridgeCalculator bridgeCalculator) {
      // The realizer, bend list and bridge calculator are unwrapped, while the GeneralPath is
      // passed unchanged.
      delegate.registerObstacles((y.view.EdgeRealizer) GraphBase.unwrap(er, y.view.EdgeRealizer.class), (y.view.BendList) GraphBase.unwrap(bl, y.view.BendList.class), path, (y.view.BridgeCalculator) GraphBase.unwrap(bridgeCalculator, y.view.BridgeCalculator.class));
    }


  }


  // Wraps the bend handler. Each method takes the realizer and its bend list first, mirroring the
  // realizer-level bend methods without those two arguments.
  public static class BendHandlerImpl extends GraphBase implements BendHandler {
    private final y.view.GenericEdgeRealizer.BendHandler delegate;

    public BendHandlerImpl(y.view.GenericEdgeRealizer.BendHandler delegee) {
      super(delegee);
      this.delegate = delegee;
    }


    /**
     * The delegate's minimum count is returned unchanged for the unwrapped realizer.
     */
    public int getMinBendCount(com.intellij.openapi.graph.view.EdgeRealizer er) {
      return delegate.getMinBendCount((y.view.EdgeRealizer) GraphBase.unwrap(er, y.view.EdgeRealizer.class));
    }

    /**
     * Realizer, list and both bends are unwrapped one by one, and the count is forwarded as given.
     */
    public void reInsertBend(com.intellij.openapi.graph.view.EdgeRealizer er, com.intellij.openapi.graph.view.BendList bl, com.intellij.openapi.graph.view.Bend succesorBend, com.intellij.openapi.graph.view.Bend newBend, int bendCount) {
      delegate.reInsertBend((y.view.EdgeRealizer) GraphBase.unwrap(er, y.view.EdgeRealizer.class), (y.view.BendList) GraphBase.unwrap(bl, y.view.BendList.class), (y.view.Bend) GraphBase.unwrap(succesorBend, y.view.Bend.class), (y.view.Bend) GraphBase.unwrap(newBend, y.view.Bend.class), bendCount);
    }

    /**
     * The bend the delegate removes is returned wrapped.
     */
    public com.intellij.openapi.graph.view.Bend removeBend(com.intellij.openapi.graph.view.EdgeRealizer er, com.intellij.openapi.graph.view.BendList bl, com.intellij.openapi.graph.view.Bend bend) {
      return (com.intellij.openapi.graph.view.Bend) GraphBase.wrap(delegate.removeBend((y.view.EdgeRealizer) GraphBase.unwrap(er, y.view.EdgeRealizer.class), (y.view.BendList) GraphBase.unwrap(bl, y.view.BendList.class), (y.view.Bend) GraphBase.unwrap(bend, y.view.Bend.class)), com.intellij.openapi.graph.view.Bend.class);
    }

    /**
     * The coordinates and count pass through, the source bend is unwrapped, and the created bend
     * is wrapped.
     */
    public com.intellij.openapi.graph.view.Bend createBend(com.intellij.openapi.graph.view.EdgeRealizer er, com.intellij.openapi.graph.view.BendList bl, double x, double y, com.intellij.openapi.graph.view.Bend sourceBend, int bendCount) {
      return (com.intellij.openapi.graph.view.Bend) GraphBase.wrap(delegate.createBend((y.view.EdgeRealizer) GraphBase.unwrap(er, y.view.EdgeRealizer.class), (y.view.BendList) GraphBase.unwrap(bl, y.view.BendList.class), x, y, (y.view.Bend) GraphBase.unwrap(sourceBend, y.view.Bend.class), bendCount), com.intellij.openapi.graph.view.Bend.class);
    }

    /**
     * Only graph objects are unwrapped; the new bend at the world point comes back wrapped.
     */
    public com.intellij.openapi.graph.view.Bend insertBend(com.intellij.openapi.graph.view.EdgeRealizer er, com.intellij.openapi.graph.view.BendList bl, double worldX, double worldY) {
      return (com.intellij.openapi.graph.view.Bend) GraphBase.wrap(delegate.insertBend((y.view.EdgeRealizer) GraphBase.unwrap(er, y.view.EdgeRealizer.class), (y.view.BendList) GraphBase.unwrap(bl, y.view.BendList.class), worldX, worldY), com.intellij.openapi.graph.view.Bend.class);
    }

    /**
     * The original coordinates accompany the unwrapped bend so the delegate receives the previous
     * position.
     */
    public void bendChanged(com.intellij.openapi.graph.view.EdgeRealizer er, com.intellij.openapi.graph.view.BendList bl, com.intellij.openapi.graph.view.Bend bend, double orgX, double orgY) {
      delegate.bendChanged((y.view.EdgeRealizer) GraphBase.unwrap(er, y.view.EdgeRealizer.class), (y.view.BendList) GraphBase.unwrap(bl, y.view.BendList.class), (y.view.Bend) GraphBase.unwrap(bend, y.view.Bend.class), orgX, orgY);
    }


  }


  // Wraps the path intersection test.
  public static class IntersectionTestImpl extends GraphBase implements IntersectionTest {
    private final y.view.GenericEdgeRealizer.IntersectionTest delegate;

    public IntersectionTestImpl(y.view.GenericEdgeRealizer.IntersectionTest delegee) {
      super(delegee);
      this.delegate = delegee;
    }


    /**
     * The rectangle and flag pass through, and the boolean comes back from the delegate unchanged.
     */
    public boolean pathIntersects(com.intellij.openapi.graph.view.EdgeRealizer er, com.intellij.openapi.graph.view.BendList bl, java.awt.geom.GeneralPath path, java.awt.geom.Rectangle2D rect, boolean fully_contained) {
      return delegate.pathIntersects((y.view.EdgeRealizer) GraphBase.unwrap(er, y.view.EdgeRealizer.class), (y.view.BendList) GraphBase.unwrap(bl, y.view.BendList.class), path, rect, fully_contained);
    }


  }


  // Wraps the point containment tests.
  public static class ContainsTestImpl extends GraphBase implements ContainsTest {
    private final y.view.GenericEdgeRealizer.ContainsTest delegate;

    public ContainsTestImpl(y.view.GenericEdgeRealizer.ContainsTest delegee) {
      super(delegee);
      this.delegate = delegee;
    }


    /**
     * The point is forwarded as raw doubles alongside the unwrapped realizer and list.
     */
    public boolean contains(com.intellij.openapi.graph.view.EdgeRealizer er, com.intellij.openapi.graph.view.BendList bl, java.awt.geom.GeneralPath path, double px, double py) {
      return delegate.contains((y.view.EdgeRealizer) GraphBase.unwrap(er, y.view.EdgeRealizer.class), (y.view.BendList) GraphBase.unwrap(bl, y.view.BendList.class), path, px, py);
    }

    /**
     * The int from the delegate is returned without any mapping.
     */
    public int containsSeg(com.intellij.openapi.graph.view.EdgeRealizer er, com.intellij.openapi.graph.view.BendList bl, java.awt.geom.GeneralPath path, double px, double py) {
      return delegate.containsSeg((y.view.EdgeRealizer) GraphBase.unwrap(er, y.view.EdgeRealizer.class), (y.view.BendList) GraphBase.unwrap(bl, y.view.BendList.class), path, px, py);
    }


  }


  // Wraps the path calculation callback.
  public static class PathCalculatorImpl extends GraphBase implements PathCalculator {
    private final y.view.GenericEdgeRealizer.PathCalculator delegate;

    public PathCalculatorImpl(y.view.GenericEdgeRealizer.PathCalculator delegee) {
      super(delegee);
      this.delegate = delegee;
    }


    /**
     * The source and target ports are java.awt points passed unchanged. The byte result is the
     * delegate's own value.
     */
    public byte calculatePath(com.intellij.openapi.graph.view.EdgeRealizer er, com.intellij.openapi.graph.view.BendList bl, java.awt.geom.GeneralPath path, java.awt.geom.Point2D srcPort, java.awt.geom.Point2D tgtPort) {
      return delegate.calculatePath((y.view.EdgeRealizer) GraphBase.unwrap(er, y.view.EdgeRealizer.class), (y.view.BendList) GraphBase.unwrap(bl, y.view.BendList.class), path, srcPort, tgtPort);
    }


  }


  // Wraps a port painting callback.
  public static class PortPainterImpl extends GraphBase implements PortPainter {
    private final y.view.GenericEdgeRealizer.PortPainter delegate;

    public PortPainterImpl(y.view.GenericEdgeRealizer.PortPainter delegee) {
      super(delegee);
      this.delegate = delegee;
    }


    /**
     * Unwraps the realizer and bend list and hands path and graphics over directly.
     */
    public void paintPorts(com.intellij.openapi.graph.view.EdgeRealizer er, com.intellij.openapi.graph.view.BendList bl, java.awt.geom.GeneralPath path, java.awt.Graphics2D gfx) {
      delegate.paintPorts((y.view.EdgeRealizer) GraphBase.unwrap(er, y.view.EdgeRealizer.class), (y.view.BendList) GraphBase.unwrap(bl, y.view.BendList.class), path, gfx);
    }


  }


  // Wraps the bounds calculation callback.
  public static class UnionRectCalculatorImpl extends GraphBase implements UnionRectCalculator {
    private final y.view.GenericEdgeRealizer.UnionRectCalculator delegate;

    public UnionRectCalculatorImpl(y.view.GenericEdgeRealizer.UnionRectCalculator delegee) {
      super(delegee);
      this.delegate = delegee;
    }


    /**
     * The rectangle is passed as the same instance, so updates the delegate makes reach the
     * caller.
     */
    public void calcUnionRect(com.intellij.openapi.graph.view.EdgeRealizer er, com.intellij.openapi.graph.view.BendList bl, java.awt.geom.GeneralPath path, java.awt.geom.Rectangle2D rect) {
      delegate.calcUnionRect((y.view.EdgeRealizer) GraphBase.unwrap(er, y.view.EdgeRealizer.class), (y.view.BendList) GraphBase.unwrap(bl, y.view.BendList.class), path, rect);
    }


  }


  // Wraps a bend painting callback.
  public static class BendPainterImpl extends GraphBase implements BendPainter {
    private final y.view.GenericEdgeRealizer.BendPainter delegate;

    public BendPainterImpl(y.view.GenericEdgeRealizer.BendPainter delegee) {
      super(delegee);
      this.delegate = delegee;
    }


    /**
     * Forwards the selected flag unchanged, together with the unwrapped realizer and bend list.
     */
    public void paintBends(com.intellij.openapi.graph.view.EdgeRealizer er, com.intellij.openapi.graph.view.BendList bl, java.awt.geom.GeneralPath path, java.awt.Graphics2D gfx, boolean selected) {
      delegate.paintBends((y.view.EdgeRealizer) GraphBase.unwrap(er, y.view.EdgeRealizer.class), (y.view.BendList) GraphBase.unwrap(bl, y.view.BendList.class), path, gfx, selected);
    }


  }


}
