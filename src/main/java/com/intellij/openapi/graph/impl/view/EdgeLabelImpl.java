/*
 * Adapts a y.view.EdgeLabel to the EdgeLabel interface by forwarding every call to the wrapped
 * label. Arguments of interface types are turned into their y.* counterparts with GraphBase.unwrap
 * before the call. Returned y.* objects are turned back with GraphBase.wrap and cast to the
 * interface type, so callers work only with the interface types. Plain values such as text,
 * distances, ratios, bytes and arrays pass through unchanged. All label state lives in the wrapped
 * label, which is the same object handed to the superclass.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.geom.OrientedRectangle;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.EdgeLabelModel;
import com.intellij.openapi.graph.layout.PreferredPlacementDescriptor;
import com.intellij.openapi.graph.view.EdgeLabel;
import com.intellij.openapi.graph.view.EdgeRealizer;
import com.intellij.openapi.graph.view.YLabel;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class EdgeLabelImpl extends YLabelImpl implements EdgeLabel {
  /**
   * The same label object given to the YLabelImpl constructor, kept here with its edge-label type
   * so edge-specific calls need no cast; being final, it ties this adapter to one label for its
   * whole life.
   */
  private final y.view.EdgeLabel _delegee;

  public EdgeLabelImpl(y.view.EdgeLabel delegee) {
    super(delegee);
    _delegee = delegee;
  }

  /**
   * Clones the wrapped label, not this adapter, and passes the copy through GraphBase.wrap before
   * returning it as an Object.
   */
  public Object clone() {
    return (Object) GraphBase.wrap(_delegee.clone(), Object.class);
  }

  public void adoptValues(YLabel label) {
    // The source label is unwrapped to its y.view.YLabel, so values are copied from one underlying
    // label to the other.
    _delegee.adoptValues((y.view.YLabel) GraphBase.unwrap(label, y.view.YLabel.class));
  }

  public void calculateOffset() {
    _delegee.calculateOffset();
  }

  public void setText(String text) {
    _delegee.setText(text);
  }

  public void setDistance(double distance) {
    _delegee.setDistance(distance);
  }

  public void setOffset(double x, double y) {
    _delegee.setOffset(x, y);
  }

  public double getDistance() {
    return _delegee.getDistance();
  }

  public void setPreferredPlacement(byte pp) {
    _delegee.setPreferredPlacement(pp);
  }

  public byte getPreferredPlacement() {
    return _delegee.getPreferredPlacement();
  }

  public PreferredPlacementDescriptor getPreferredPlacementDescriptor() {
    return (PreferredPlacementDescriptor) GraphBase.wrap(_delegee.getPreferredPlacementDescriptor(), PreferredPlacementDescriptor.class);
  }

  public void setPreferredPlacementDescriptor(PreferredPlacementDescriptor pld) {
    _delegee.setPreferredPlacementDescriptor((y.layout.PreferredPlacementDescriptor) GraphBase.unwrap(pld, y.layout.PreferredPlacementDescriptor.class));
  }

  public double getRatio() {
    return _delegee.getRatio();
  }

  public void setRatio(double ratio) {
    _delegee.setRatio(ratio);
  }

  /**
   * The three getBestModelParameter methods ask the wrapped label for a model parameter; only the
   * bounding box needs unwrapping, the offset and location variants pass their doubles straight
   * through, and each result is wrapped as a plain Object.
   */
  public Object getBestModelParameterForBounds(OrientedRectangle boundingBox) {
    return (Object) GraphBase.wrap(_delegee.getBestModelParameterForBounds((y.geom.OrientedRectangle) GraphBase.unwrap(boundingBox, y.geom.OrientedRectangle.class)), Object.class);
  }

  public Object getBestModelParameterForOffset(double fromLabelAnchorToLabelAnchorVectorX, double fromLabelAnchorToLabelAnchorVectorY) {
    return (Object) GraphBase.wrap(_delegee.getBestModelParameterForOffset(fromLabelAnchorToLabelAnchorVectorX, fromLabelAnchorToLabelAnchorVectorY), Object.class);
  }

  public Object getBestModelParameterForLocation(double x, double y) {
    return (Object) GraphBase.wrap(_delegee.getBestModelParameterForLocation(x, y), Object.class);
  }

  public boolean hasFreePositioning() {
    return _delegee.hasFreePositioning();
  }

  public boolean hasSliderPositioning() {
    return _delegee.hasSliderPositioning();
  }

  public void setModel(byte model) {
    _delegee.setModel(model);
  }

  public byte getPosition() {
    return _delegee.getPosition();
  }

  public void setPosition(byte position) {
    _delegee.setPosition(position);
  }

  /**
   * Returns the array produced by the wrapped label as it is, without any wrapping.
   */
  public byte[] getModelPositions() {
    return _delegee.getModelPositions();
  }

  public Edge getEdge() {
    return (Edge) GraphBase.wrap(_delegee.getEdge(), Edge.class);
  }

  public EdgeRealizer getRealizer() {
    return (EdgeRealizer) GraphBase.wrap(_delegee.getRealizer(), EdgeRealizer.class);
  }

  public EdgeRealizer getOwner() {
    return (EdgeRealizer) GraphBase.wrap(_delegee.getOwner(), EdgeRealizer.class);
  }

  /**
   * The owner is unwrapped, so the underlying label is bound to the underlying y.view.EdgeRealizer
   * rather than to the adapter.
   */
  public void bindRealizer(EdgeRealizer owner) {
    _delegee.bindRealizer((y.view.EdgeRealizer) GraphBase.unwrap(owner, y.view.EdgeRealizer.class));
  }

  public EdgeLabelModel getLabelModel() {
    return (EdgeLabelModel) GraphBase.wrap(_delegee.getLabelModel(), EdgeLabelModel.class);
  }

  public Object getModelParameter() {
    return (Object) GraphBase.wrap(_delegee.getModelParameter(), Object.class);
  }

  /**
   * The parameter is unwrapped as Object, the same type the getter wraps with, so a value read
   * from getModelParameter can be passed back here.
   */
  public void setModelParameter(Object param) {
    _delegee.setModelParameter(GraphBase.unwrap(param, Object.class));
  }

  public void setLabelModel(com.intellij.openapi.graph.layout.EdgeLabelModel labelModel) {
    _delegee.setLabelModel((y.layout.EdgeLabelModel) GraphBase.unwrap(labelModel, y.layout.EdgeLabelModel.class));
  }

  /**
   * Sets model and parameter in one call on the wrapped label, each unwrapped separately before
   * the call.
   */
  public void setLabelModel(com.intellij.openapi.graph.layout.EdgeLabelModel labelModel, Object param) {
    _delegee.setLabelModel((y.layout.EdgeLabelModel) GraphBase.unwrap(labelModel, y.layout.EdgeLabelModel.class), GraphBase.unwrap(param, Object.class));
  }

  public void setOffsetDirty() {
    _delegee.setOffsetDirty();
  }

  public void setSizeDirty() {
    _delegee.setSizeDirty();
  }

  public OrientedRectangle getOrientedBox() {
    return (OrientedRectangle) GraphBase.wrap(_delegee.getOrientedBox(), OrientedRectangle.class);
  }

  public void repaint() {
    _delegee.repaint();
  }

  /**
   * Writes and reads the wrapped label's state through the given streams; read passes on the
   * ClassNotFoundException of the wrapped call.
   */
  public void write(ObjectOutputStream out) throws IOException {
    _delegee.write(out);
  }

  public void read(ObjectInputStream in) throws IOException, ClassNotFoundException {
    _delegee.read(in);
  }

  public void setConfiguration(String name) {
    _delegee.setConfiguration(name);
  }
}
