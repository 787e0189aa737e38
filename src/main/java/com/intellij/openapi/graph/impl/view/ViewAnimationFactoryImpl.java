/*
 * Adapts a y.view.ViewAnimationFactory to the ViewAnimationFactory interface by forwarding every
 * call to the delegate held in _delegee. Each animation method converts its interface-typed
 * arguments to their y.* counterparts with GraphBase.unwrap. These include drawables, realizers,
 * effects, Value2D points and node orders. Plain values such as GeneralPath, Color, booleans,
 * doubles and durations pass through unchanged, and the returned object comes back as an
 * AnimationObject through GraphBase.wrap. No state is kept here beyond the delegate, so the
 * quality setting and the view live in the delegate and are shared with any other holder of it.
 * The nested Impl classes wrap the effect, quality and node-order values the same way.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.anim.AnimationObject;
import com.intellij.openapi.graph.anim.AnimationPlayer;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.util.Value2D;
import com.intellij.openapi.graph.util.Value2DSettable;
import com.intellij.openapi.graph.view.Drawable;
import com.intellij.openapi.graph.view.EdgeRealizer;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.Graph2DViewRepaintManager;
import com.intellij.openapi.graph.view.NodeRealizer;
import com.intellij.openapi.graph.view.ViewAnimationFactory;

import java.awt.Color;
import java.awt.geom.GeneralPath;

public class ViewAnimationFactoryImpl extends GraphBase implements ViewAnimationFactory {
  /**
   * The same object also goes to super, so GraphBase holds it too. This typed copy lets each
   * method call the factory's own methods directly, without casting the base reference.
   */
  private final y.view.ViewAnimationFactory _delegee;

  public ViewAnimationFactoryImpl(final y.view.ViewAnimationFactory delegee) {
    super(delegee);
    _delegee = delegee;
  }


  /**
   * Reads the quality from the delegate on every call and wraps it. A value stored through
   * setQuality is therefore visible here, and so is a change made directly on the delegate.
   */
  public ViewAnimationFactory.AnimationQuality getQuality() {
    return (ViewAnimationFactory.AnimationQuality) GraphBase.wrap(_delegee.getQuality(), ViewAnimationFactory.AnimationQuality.class);
  }

  /**
   * The setting is written into the delegate rather than kept in this wrapper. The cast throws
   * ClassCastException if unwrap returns something that is not a y.view AnimationQuality.
   */
  public void setQuality(ViewAnimationFactory.AnimationQuality q) {
    _delegee.setQuality((y.view.ViewAnimationFactory.AnimationQuality) GraphBase.unwrap(q, y.view.ViewAnimationFactory.AnimationQuality.class));
  }

  /**
   * Nothing is cached here, so each call asks the delegate for its view again and wraps the
   * result.
   */
  public Graph2DView getView() {
    return (Graph2DView) GraphBase.wrap(_delegee.getView(), Graph2DView.class);
  }

  /**
   * Like getView, this queries the delegate on each call and wraps whatever repaint manager it
   * currently reports.
   */
  public Graph2DViewRepaintManager getRepaintManager() {
    return (Graph2DViewRepaintManager) GraphBase.wrap(_delegee.getRepaintManager(), Graph2DViewRepaintManager.class);
  }

  /**
   * The Drawable overloads accept any drawable and unwrap it to y.view.Drawable. The cast after
   * unwrap throws ClassCastException if the converted object is not of that type. The duration is
   * forwarded as given, with no range check here.
   */
  public AnimationObject blurIn(Drawable drawable, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.blurIn((y.view.Drawable) GraphBase.unwrap(drawable, y.view.Drawable.class), duration), AnimationObject.class);
  }


  /**
   * Unlike the NodeRealizer and EdgeRealizer versions of blurOut, this Drawable variant takes no
   * StructuralEffect; only the drawable and duration reach the delegate.
   */
  public AnimationObject blurOut(Drawable drawable, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.blurOut((y.view.Drawable) GraphBase.unwrap(drawable, y.view.Drawable.class), duration), AnimationObject.class);
  }


  /**
   * Same pattern as blurIn: unwrap the drawable, forward the duration, wrap the result.
   */
  public AnimationObject fadeIn(Drawable drawable, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.fadeIn((y.view.Drawable) GraphBase.unwrap(drawable, y.view.Drawable.class), duration), AnimationObject.class);
  }


  /**
   * Like blurOut for drawables, this takes no StructuralEffect, whereas the realizer overloads of
   * fadeOut do.
   */
  public AnimationObject fadeOut(Drawable drawable, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.fadeOut((y.view.Drawable) GraphBase.unwrap(drawable, y.view.Drawable.class), duration), AnimationObject.class);
  }


  /**
   * Forwards to the delegate's Drawable implode; the NodeRealizer and EdgeRealizer overloads below
   * resolve to different delegate methods.
   */
  public AnimationObject implode(Drawable drawable, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.implode((y.view.Drawable) GraphBase.unwrap(drawable, y.view.Drawable.class), duration), AnimationObject.class);
  }


  /**
   * No StructuralEffect is taken for drawables, in contrast to explode on node and edge realizers.
   */
  public AnimationObject explode(Drawable drawable, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.explode((y.view.Drawable) GraphBase.unwrap(drawable, y.view.Drawable.class), duration), AnimationObject.class);
  }


  /**
   * Forwards the unwrapped drawable and duration to the delegate's whirlIn.
   */
  public AnimationObject whirlIn(Drawable drawable, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.whirlIn((y.view.Drawable) GraphBase.unwrap(drawable, y.view.Drawable.class), duration), AnimationObject.class);
  }


  /**
   * The Drawable whirlOut has no effect argument, unlike its NodeRealizer overload.
   */
  public AnimationObject whirlOut(Drawable drawable, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.whirlOut((y.view.Drawable) GraphBase.unwrap(drawable, y.view.Drawable.class), duration), AnimationObject.class);
  }


  /**
   * GeneralPath is a java.awt type that both interfaces share, so it goes to the delegate as is.
   * Only the drawable needs unwrapping, and the shape flag is forwarded untouched.
   */
  public AnimationObject traversePath(GeneralPath path, boolean shape, Drawable drawable, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.traversePath(path, shape, (y.view.Drawable) GraphBase.unwrap(drawable, y.view.Drawable.class), duration), AnimationObject.class);
  }


  /**
   * Adds preserveParentOrientations and rotate to the shorter overload. Both booleans are
   * forwarded in the same positions, between the drawable and the duration.
   */
  public AnimationObject traversePath(GeneralPath path, boolean shape, Drawable drawable, boolean preserveParentOrientations, boolean rotate, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.traversePath(path, shape, (y.view.Drawable) GraphBase.unwrap(drawable, y.view.Drawable.class), preserveParentOrientations, rotate, duration), AnimationObject.class);
  }


  /**
   * All three Color values go straight to the delegate because they are java.awt objects. Only the
   * realizer and the effect are unwrapped, each cast to its y.view type.
   */
  public AnimationObject color(NodeRealizer nodeRealizer, Color startColor, Color endColor, Color labelEffectColor, ViewAnimationFactory.StructuralEffect effect, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.color((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class), startColor, endColor, labelEffectColor, (y.view.ViewAnimationFactory.StructuralEffect) GraphBase.unwrap(effect, y.view.ViewAnimationFactory.StructuralEffect.class), duration), AnimationObject.class);
  }


  /**
   * The delta is unwrapped to y.util.Value2D. Any Value2D implementation whose converted form is
   * not of that type fails the cast with ClassCastException.
   */
  public AnimationObject move(NodeRealizer nodeRealizer, Value2D delta, ViewAnimationFactory.StructuralEffect effect, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.move((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class), (y.util.Value2D) GraphBase.unwrap(delta, y.util.Value2D.class), (y.view.ViewAnimationFactory.StructuralEffect) GraphBase.unwrap(effect, y.view.ViewAnimationFactory.StructuralEffect.class), duration), AnimationObject.class);
  }


  /**
   * Both arrays are unwrapped as whole arrays, using their array class tokens rather than looping
   * element by element here. The casts to y.view.NodeRealizer[] and y.util.Value2D[] throw
   * ClassCastException if unwrap returns another array type.
   */
  public AnimationObject move(NodeRealizer[] nodeRealizer, Value2D[] delta, ViewAnimationFactory.StructuralEffect effect, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.move((y.view.NodeRealizer[]) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer[].class), (y.util.Value2D[]) GraphBase.unwrap(delta, y.util.Value2D[].class), (y.view.ViewAnimationFactory.StructuralEffect) GraphBase.unwrap(effect, y.view.ViewAnimationFactory.StructuralEffect.class), duration), AnimationObject.class);
  }


  /**
   * Both the source and target realizers are unwrapped separately and passed in that order,
   * followed by the unwrapped effect.
   */
  public AnimationObject morph(NodeRealizer sourceNode, NodeRealizer targetNode, ViewAnimationFactory.StructuralEffect effect, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.morph((y.view.NodeRealizer) GraphBase.unwrap(sourceNode, y.view.NodeRealizer.class), (y.view.NodeRealizer) GraphBase.unwrap(targetNode, y.view.NodeRealizer.class), (y.view.ViewAnimationFactory.StructuralEffect) GraphBase.unwrap(effect, y.view.ViewAnimationFactory.StructuralEffect.class), duration), AnimationObject.class);
  }


  /**
   * Has the same argument shape as the single-node move: realizer, Value2D delta and effect are
   * unwrapped, and the duration passes through.
   */
  public AnimationObject resize(NodeRealizer nodeRealizer, Value2D delta, ViewAnimationFactory.StructuralEffect effect, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.resize((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class), (y.util.Value2D) GraphBase.unwrap(delta, y.util.Value2D.class), (y.view.ViewAnimationFactory.StructuralEffect) GraphBase.unwrap(effect, y.view.ViewAnimationFactory.StructuralEffect.class), duration), AnimationObject.class);
  }


  /**
   * Mirrors resize in how it converts arguments; only the delegate method called differs.
   */
  public AnimationObject scale(NodeRealizer nodeRealizer, Value2D delta, ViewAnimationFactory.StructuralEffect effect, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.scale((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class), (y.util.Value2D) GraphBase.unwrap(delta, y.util.Value2D.class), (y.view.ViewAnimationFactory.StructuralEffect) GraphBase.unwrap(effect, y.view.ViewAnimationFactory.StructuralEffect.class), duration), AnimationObject.class);
  }


  /**
   * Takes no StructuralEffect; only the unwrapped realizer and the duration are forwarded.
   */
  public AnimationObject blink(NodeRealizer nodeRealizer, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.blink((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class), duration), AnimationObject.class);
  }


  /**
   * Among the NodeRealizer overloads, blurIn, implode, fadeIn and whirlIn take no
   * StructuralEffect. Their counterparts blurOut, explode, fadeOut and whirlOut do take one, and
   * it is unwrapped and forwarded after the realizer.
   */
  public AnimationObject blurIn(NodeRealizer nodeRealizer, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.blurIn((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class), duration), AnimationObject.class);
  }


  /**
   * The effect is unwrapped to y.view.ViewAnimationFactory.StructuralEffect before the call. The
   * cast throws ClassCastException if the converted object is of another type.
   */
  public AnimationObject blurOut(NodeRealizer nodeRealizer, ViewAnimationFactory.StructuralEffect effect, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.blurOut((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class), (y.view.ViewAnimationFactory.StructuralEffect) GraphBase.unwrap(effect, y.view.ViewAnimationFactory.StructuralEffect.class), duration), AnimationObject.class);
  }


  public AnimationObject implode(NodeRealizer nodeRealizer, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.implode((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class), duration), AnimationObject.class);
  }


  public AnimationObject explode(NodeRealizer nodeRealizer, ViewAnimationFactory.StructuralEffect effect, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.explode((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class), (y.view.ViewAnimationFactory.StructuralEffect) GraphBase.unwrap(effect, y.view.ViewAnimationFactory.StructuralEffect.class), duration), AnimationObject.class);
  }


  public AnimationObject fadeIn(NodeRealizer nodeRealizer, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.fadeIn((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class), duration), AnimationObject.class);
  }


  public AnimationObject fadeOut(NodeRealizer nodeRealizer, ViewAnimationFactory.StructuralEffect effect, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.fadeOut((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class), (y.view.ViewAnimationFactory.StructuralEffect) GraphBase.unwrap(effect, y.view.ViewAnimationFactory.StructuralEffect.class), duration), AnimationObject.class);
  }


  public AnimationObject whirlIn(NodeRealizer nodeRealizer, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.whirlIn((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class), duration), AnimationObject.class);
  }


  public AnimationObject whirlOut(NodeRealizer nodeRealizer, ViewAnimationFactory.StructuralEffect effect, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.whirlOut((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class), (y.view.ViewAnimationFactory.StructuralEffect) GraphBase.unwrap(effect, y.view.ViewAnimationFactory.StructuralEffect.class), duration), AnimationObject.class);
  }


  /**
   * Same as the Drawable traversePath, except that a NodeRealizer is unwrapped instead of a
   * drawable. No flags for orientation or rotation exist in this overload.
   */
  public AnimationObject traversePath(GeneralPath path, boolean shape, NodeRealizer nodeRealizer, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.traversePath(path, shape, (y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class), duration), AnimationObject.class);
  }


  /**
   * The EdgeRealizer overloads follow the same split. blurIn, implode, fadeIn and extract take no
   * StructuralEffect, while blurOut, color, explode, fadeOut and retract do.
   */
  public AnimationObject blurIn(EdgeRealizer edgeRealizer, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.blurIn((y.view.EdgeRealizer) GraphBase.unwrap(edgeRealizer, y.view.EdgeRealizer.class), duration), AnimationObject.class);
  }


  public AnimationObject blurOut(EdgeRealizer edgeRealizer, ViewAnimationFactory.StructuralEffect effect, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.blurOut((y.view.EdgeRealizer) GraphBase.unwrap(edgeRealizer, y.view.EdgeRealizer.class), (y.view.ViewAnimationFactory.StructuralEffect) GraphBase.unwrap(effect, y.view.ViewAnimationFactory.StructuralEffect.class), duration), AnimationObject.class);
  }


  /**
   * Unlike the node version, only an end colour is passed. There is no start colour or label
   * colour, and the Color goes to the delegate unchanged.
   */
  public AnimationObject color(EdgeRealizer edgeRealizer, Color endColor, ViewAnimationFactory.StructuralEffect effect, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.color((y.view.EdgeRealizer) GraphBase.unwrap(edgeRealizer, y.view.EdgeRealizer.class), endColor, (y.view.ViewAnimationFactory.StructuralEffect) GraphBase.unwrap(effect, y.view.ViewAnimationFactory.StructuralEffect.class), duration), AnimationObject.class);
  }


  public AnimationObject implode(EdgeRealizer edgeRealizer, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.implode((y.view.EdgeRealizer) GraphBase.unwrap(edgeRealizer, y.view.EdgeRealizer.class), duration), AnimationObject.class);
  }


  public AnimationObject explode(EdgeRealizer edgeRealizer, ViewAnimationFactory.StructuralEffect effect, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.explode((y.view.EdgeRealizer) GraphBase.unwrap(edgeRealizer, y.view.EdgeRealizer.class), (y.view.ViewAnimationFactory.StructuralEffect) GraphBase.unwrap(effect, y.view.ViewAnimationFactory.StructuralEffect.class), duration), AnimationObject.class);
  }


  public AnimationObject fadeIn(EdgeRealizer edgeRealizer, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.fadeIn((y.view.EdgeRealizer) GraphBase.unwrap(edgeRealizer, y.view.EdgeRealizer.class), duration), AnimationObject.class);
  }


  public AnimationObject fadeOut(EdgeRealizer edgeRealizer, ViewAnimationFactory.StructuralEffect effect, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.fadeOut((y.view.EdgeRealizer) GraphBase.unwrap(edgeRealizer, y.view.EdgeRealizer.class), (y.view.ViewAnimationFactory.StructuralEffect) GraphBase.unwrap(effect, y.view.ViewAnimationFactory.StructuralEffect.class), duration), AnimationObject.class);
  }


  public AnimationObject extract(EdgeRealizer edgeRealizer, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.extract((y.view.EdgeRealizer) GraphBase.unwrap(edgeRealizer, y.view.EdgeRealizer.class), duration), AnimationObject.class);
  }


  public AnimationObject retract(EdgeRealizer edgeRealizer, ViewAnimationFactory.StructuralEffect effect, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.retract((y.view.EdgeRealizer) GraphBase.unwrap(edgeRealizer, y.view.EdgeRealizer.class), (y.view.ViewAnimationFactory.StructuralEffect) GraphBase.unwrap(effect, y.view.ViewAnimationFactory.StructuralEffect.class), duration), AnimationObject.class);
  }


  /**
   * Two EdgeRealizers are unwrapped independently, edge first and path second, and passed to the
   * delegate in that order.
   */
  public AnimationObject traverseEdge(EdgeRealizer edge, EdgeRealizer path, ViewAnimationFactory.StructuralEffect effect, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.traverseEdge((y.view.EdgeRealizer) GraphBase.unwrap(edge, y.view.EdgeRealizer.class), (y.view.EdgeRealizer) GraphBase.unwrap(path, y.view.EdgeRealizer.class), (y.view.ViewAnimationFactory.StructuralEffect) GraphBase.unwrap(effect, y.view.ViewAnimationFactory.StructuralEffect.class), duration), AnimationObject.class);
  }


  /**
   * Extends the shorter traverseEdge with a third realizer, lineRealizer, which is unwrapped like
   * the others, and the useLineTypes flag, which is forwarded as is.
   */
  public AnimationObject traverseEdge(EdgeRealizer edge, EdgeRealizer path, EdgeRealizer lineRealizer, boolean useLineTypes, ViewAnimationFactory.StructuralEffect effect, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.traverseEdge((y.view.EdgeRealizer) GraphBase.unwrap(edge, y.view.EdgeRealizer.class), (y.view.EdgeRealizer) GraphBase.unwrap(path, y.view.EdgeRealizer.class), (y.view.EdgeRealizer) GraphBase.unwrap(lineRealizer, y.view.EdgeRealizer.class), useLineTypes, (y.view.ViewAnimationFactory.StructuralEffect) GraphBase.unwrap(effect, y.view.ViewAnimationFactory.StructuralEffect.class), duration), AnimationObject.class);
  }


  /**
   * Each Value2DSettable is unwrapped on its own to y.util.Value2DSettable. A parameter named y
   * here would obscure the package y in the qualified casts of this body, because Java resolves a
   * simple name to a variable before a package.
   */
  public AnimationObject traversePath(GeneralPath path, boolean shape, Value2DSettable x, Value2DSettable y2, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.traversePath(path, shape, (y.util.Value2DSettable) GraphBase.unwrap(x, y.util.Value2DSettable.class), (y.util.Value2DSettable) GraphBase.unwrap(y2, y.util.Value2DSettable.class), duration), AnimationObject.class);
  }


  /**
   * Only the delta needs unwrapping; the duration passes straight through.
   */
  public AnimationObject moveCamera(Value2D delta, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.moveCamera((y.util.Value2D) GraphBase.unwrap(delta, y.util.Value2D.class), duration), AnimationObject.class);
  }


  /**
   * The GeneralPath overload needs no conversion of arguments at all. Only the result is wrapped.
   */
  public AnimationObject moveCamera(GeneralPath path, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.moveCamera(path, duration), AnimationObject.class);
  }


  /**
   * The zoom factor is a plain double forwarded without any range check here. The effect is
   * unwrapped like elsewhere.
   */
  public AnimationObject zoom(double factor, ViewAnimationFactory.StructuralEffect effect, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.zoom(factor, (y.view.ViewAnimationFactory.StructuralEffect) GraphBase.unwrap(effect, y.view.ViewAnimationFactory.StructuralEffect.class), duration), AnimationObject.class);
  }


  /**
   * The graph and node order are unwrapped. The considerObjectsSeparately flag and the
   * layoutResult double are forwarded unchanged and in the same order.
   */
  public AnimationObject fadeIn(Graph2D graph, ViewAnimationFactory.NodeOrder order, boolean considerObjectsSeparately, double layoutResult, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.fadeIn((y.view.Graph2D) GraphBase.unwrap(graph, y.view.Graph2D.class), (y.view.ViewAnimationFactory.NodeOrder) GraphBase.unwrap(order, y.view.ViewAnimationFactory.NodeOrder.class), considerObjectsSeparately, layoutResult, duration), AnimationObject.class);
  }


  /**
   * Takes the same arguments as the graph-wide fadeIn and converts them identically; only the
   * delegate method differs.
   */
  public AnimationObject fadeOut(Graph2D graph, ViewAnimationFactory.NodeOrder order, boolean considerObjectsSeparately, double layoutResult, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.fadeOut((y.view.Graph2D) GraphBase.unwrap(graph, y.view.Graph2D.class), (y.view.ViewAnimationFactory.NodeOrder) GraphBase.unwrap(order, y.view.ViewAnimationFactory.NodeOrder.class), considerObjectsSeparately, layoutResult, duration), AnimationObject.class);
  }


  /**
   * Takes no arguments and wraps the delegate's player as an AnimationPlayer rather than an
   * AnimationObject.
   */
  public AnimationPlayer createConfiguredPlayer() {
    return (AnimationPlayer) GraphBase.wrap(_delegee.createConfiguredPlayer(), AnimationPlayer.class);
  }


  /**
   * The zoom and duration pass through unchanged, while the Value2D x is unwrapped to
   * y.util.Value2D before the call.
   */
  @Override
  public AnimationObject focusView(double zoom, Value2D x, long duration) {
    return (AnimationObject) GraphBase.wrap(_delegee.focusView(zoom, (y.util.Value2D) GraphBase.unwrap(x, y.util.Value2D.class), duration), AnimationObject.class);
  }


  /**
   * Declares nothing beyond the constructor, so it only wraps the delegate; being abstract, it can
   * be instantiated only through a subclass.
   */
  public static abstract class StructuralEffectImpl extends GraphBase implements ViewAnimationFactory.StructuralEffect {
    private final y.view.ViewAnimationFactory.StructuralEffect _delegee;

    public StructuralEffectImpl(final y.view.ViewAnimationFactory.StructuralEffect delegee) {
      super(delegee);
      _delegee = delegee;
    }


  }


  /**
   * Unlike the two abstract wrappers beside it, this one is concrete and can be created directly
   * from a y.view AnimationQuality.
   */
  public static class AnimationQualityImpl extends GraphBase implements ViewAnimationFactory.AnimationQuality {
    private final y.view.ViewAnimationFactory.AnimationQuality _delegee;

    public AnimationQualityImpl(final y.view.ViewAnimationFactory.AnimationQuality delegee) {
      super(delegee);
      _delegee = delegee;
    }


  }


  /**
   * Abstract like StructuralEffectImpl; it only stores the y.view NodeOrder it was built with.
   */
  public static abstract class NodeOrderImpl extends GraphBase implements ViewAnimationFactory.NodeOrder {
    private final y.view.ViewAnimationFactory.NodeOrder _delegee;

    public NodeOrderImpl(final y.view.ViewAnimationFactory.NodeOrder delegee) {
      super(delegee);
      _delegee = delegee;
    }


  }
}
