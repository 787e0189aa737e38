/*
 * Adapts a y.view.AutoRotationSliderEdgeLabelModel to the facade AutoRotationSliderEdgeLabelModel
 * interface by delegation. The delegee is handed to GraphBase and also kept in _delegee, and each
 * method forwards to it. Scalar settings such as density, angle, anchor ratios and distance pass
 * through unchanged. The geometry calls unwrap facade arguments into y.* types and wrap returned
 * objects back into facade types. The nested HandlerImpl does the same for GraphML serialization
 * and deserialization events.
 */
package com.intellij.openapi.graph.impl.view;

public class AutoRotationSliderEdgeLabelModelImpl extends com.intellij.openapi.graph.impl.GraphBase implements com.intellij.openapi.graph.view.AutoRotationSliderEdgeLabelModel {
  /**
   * Library model that every call goes to; it is final, so one wrapper stays bound to one delegee
   * for its whole lifetime.
   */
  private final y.view.AutoRotationSliderEdgeLabelModel _delegee;

  /**
   * The same delegee is given to GraphBase and stored locally; the local field lets methods call
   * the typed library API without a cast.
   */
  public AutoRotationSliderEdgeLabelModelImpl(final y.view.AutoRotationSliderEdgeLabelModel delegee) {
    super(delegee);
    this._delegee = delegee;
  }


  /**
   * Getters and setters pass doubles straight through, with no range checks in this wrapper.
   */
  public double getDensity(){
    return _delegee.getDensity();
  }

  public void setDensity(double _v){
    _delegee.setDensity(_v);
  }

  public double getAngle(){
    return _delegee.getAngle();
  }

  public void setAngle(double _v){
    _delegee.setAngle(_v);
  }

  public double getAnchorRatioX(){
    return _delegee.getAnchorRatioX();
  }

  public void setAnchorRatioX(double _v){
    _delegee.setAnchorRatioX(_v);
  }

  public double getAnchorRatioY(){
    return _delegee.getAnchorRatioY();
  }

  public void setAnchorRatioY(double _v){
    _delegee.setAnchorRatioY(_v);
  }

  public double getDistance(){
    return _delegee.getDistance();
  }

  public void setDistance(double _v){
    _delegee.setDistance(_v);
  }

  /**
   * The default parameter is an opaque Object, run through wrap with Object.class as the target
   * type, like the other Object-typed results here.
   */
  public Object getDefaultParameter(){
    return (java.lang.Object)com.intellij.openapi.graph.impl.GraphBase.wrap(_delegee.getDefaultParameter(), java.lang.Object.class);
  }

  /**
   * Unwraps the label size, the edge layout, both end node layouts and the opaque parameter to
   * their y.* types, asks the delegee for the placement, and wraps the resulting
   * y.geom.OrientedRectangle as the facade type.
   */
  public com.intellij.openapi.graph.geom.OrientedRectangle getLabelPlacement(com.intellij.openapi.graph.geom.YDimension _yDimension, com.intellij.openapi.graph.layout.EdgeLayout _edgeLayout, com.intellij.openapi.graph.layout.NodeLayout _sourceNodeLayout, com.intellij.openapi.graph.layout.NodeLayout _targetNodeLayout, Object _parameter){
    y.geom.OrientedRectangle res = _delegee.getLabelPlacement((y.geom.YDimension)com.intellij.openapi.graph.impl.GraphBase.unwrap(_yDimension, y.geom.YDimension.class), (y.layout.EdgeLayout)com.intellij.openapi.graph.impl.GraphBase.unwrap(_edgeLayout, y.layout.EdgeLayout.class), (y.layout.NodeLayout)com.intellij.openapi.graph.impl.GraphBase.unwrap(_sourceNodeLayout, y.layout.NodeLayout.class), (y.layout.NodeLayout)com.intellij.openapi.graph.impl.GraphBase.unwrap(_targetNodeLayout, y.layout.NodeLayout.class), (java.lang.Object)com.intellij.openapi.graph.impl.GraphBase.unwrap(_parameter, java.lang.Object.class));
    return (com.intellij.openapi.graph.geom.OrientedRectangle)com.intellij.openapi.graph.impl.GraphBase.wrap(res, com.intellij.openapi.graph.geom.OrientedRectangle.class);
  }

  /**
   * Follows the same unwrap, delegate and wrap sequence, returning the library's candidate list as
   * a facade YList.
   */
  public com.intellij.openapi.graph.base.YList getLabelCandidates(com.intellij.openapi.graph.layout.EdgeLabelLayout _edgeLabelLayout, com.intellij.openapi.graph.layout.EdgeLayout _edgeLayout, com.intellij.openapi.graph.layout.NodeLayout _sourceNodeLayout, com.intellij.openapi.graph.layout.NodeLayout _targetNodeLayout){
    y.base.YList res = _delegee.getLabelCandidates((y.layout.EdgeLabelLayout)com.intellij.openapi.graph.impl.GraphBase.unwrap(_edgeLabelLayout, y.layout.EdgeLabelLayout.class), (y.layout.EdgeLayout)com.intellij.openapi.graph.impl.GraphBase.unwrap(_edgeLayout, y.layout.EdgeLayout.class), (y.layout.NodeLayout)com.intellij.openapi.graph.impl.GraphBase.unwrap(_sourceNodeLayout, y.layout.NodeLayout.class), (y.layout.NodeLayout)com.intellij.openapi.graph.impl.GraphBase.unwrap(_targetNodeLayout, y.layout.NodeLayout.class));
    return (com.intellij.openapi.graph.base.YList)com.intellij.openapi.graph.impl.GraphBase.wrap(res, com.intellij.openapi.graph.base.YList.class);
  }

  /**
   * Takes an oriented rectangle in place of a parameter, together with the edge and node layouts,
   * and returns the delegee's parameter object for it, wrapped as Object.
   */
  public Object createModelParameter(com.intellij.openapi.graph.geom.OrientedRectangle _orientedRectangle, com.intellij.openapi.graph.layout.EdgeLayout _edgeLayout, com.intellij.openapi.graph.layout.NodeLayout _sourceNodeLayout, com.intellij.openapi.graph.layout.NodeLayout _targetNodeLayout){
    java.lang.Object res = _delegee.createModelParameter((y.geom.OrientedRectangle)com.intellij.openapi.graph.impl.GraphBase.unwrap(_orientedRectangle, y.geom.OrientedRectangle.class), (y.layout.EdgeLayout)com.intellij.openapi.graph.impl.GraphBase.unwrap(_edgeLayout, y.layout.EdgeLayout.class), (y.layout.NodeLayout)com.intellij.openapi.graph.impl.GraphBase.unwrap(_sourceNodeLayout, y.layout.NodeLayout.class), (y.layout.NodeLayout)com.intellij.openapi.graph.impl.GraphBase.unwrap(_targetNodeLayout, y.layout.NodeLayout.class));
    return (java.lang.Object)com.intellij.openapi.graph.impl.GraphBase.wrap(res, java.lang.Object.class);
  }

  /**
   * The result is a plain double, so only the label argument needs unwrapping.
   */
  public double getRotationAngle(com.intellij.openapi.graph.view.EdgeLabel _edgeLabel){
    return _delegee.getRotationAngle((y.view.EdgeLabel)com.intellij.openapi.graph.impl.GraphBase.unwrap(_edgeLabel, y.view.EdgeLabel.class));
  }

  /**
   * Overload that works from layouts and a model parameter instead of a view label; the parameter
   * is unwrapped as Object before delegation.
   */
  public double getRotationAngle(com.intellij.openapi.graph.layout.EdgeLayout _edgeLayout, com.intellij.openapi.graph.layout.NodeLayout _sourceNodeLayout, com.intellij.openapi.graph.layout.NodeLayout _targetNodeLayout, Object _modelParameter){
    return _delegee.getRotationAngle((y.layout.EdgeLayout)com.intellij.openapi.graph.impl.GraphBase.unwrap(_edgeLayout, y.layout.EdgeLayout.class), (y.layout.NodeLayout)com.intellij.openapi.graph.impl.GraphBase.unwrap(_sourceNodeLayout, y.layout.NodeLayout.class), (y.layout.NodeLayout)com.intellij.openapi.graph.impl.GraphBase.unwrap(_targetNodeLayout, y.layout.NodeLayout.class), (java.lang.Object)com.intellij.openapi.graph.impl.GraphBase.unwrap(_modelParameter, java.lang.Object.class));
  }

  /**
   * Delegating wrapper for the model's GraphML handler, holding its delegee the same way as the
   * outer class.
   */
  public static class HandlerImpl extends com.intellij.openapi.graph.impl.GraphBase implements com.intellij.openapi.graph.view.AutoRotationSliderEdgeLabelModel.Handler {
    private final y.view.AutoRotationSliderEdgeLabelModel.Handler _delegee;

    public HandlerImpl(final y.view.AutoRotationSliderEdgeLabelModel.Handler delegee) {
      super(delegee);
      this._delegee = delegee;
    }

    /**
     * Unwraps the facade event to the library type. Anything the delegee throws, declared as
     * Throwable, propagates to the caller unchanged.
     */
    public void onHandleDeserialization(com.intellij.openapi.graph.io.graphml.input.DeserializationEvent _deserializationEvent) throws java.lang.Throwable{
      _delegee.onHandleDeserialization((y.io.graphml.input.DeserializationEvent)com.intellij.openapi.graph.impl.GraphBase.unwrap(_deserializationEvent, y.io.graphml.input.DeserializationEvent.class));
    }

    /**
     * Serialization counterpart, with the same unwrapping and exception propagation.
     */
    public void onHandleSerialization(com.intellij.openapi.graph.io.graphml.output.SerializationEvent _serializationEvent) throws java.lang.Throwable{
      _delegee.onHandleSerialization((y.io.graphml.output.SerializationEvent)com.intellij.openapi.graph.impl.GraphBase.unwrap(_serializationEvent, y.io.graphml.output.SerializationEvent.class));
    }

  }
}
