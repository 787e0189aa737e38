// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

/**
 * Every animation factory method returns null here, as do createConfiguredPlayer, getView and
 * getRepaintManager, whereas the library builds playable animations for its view. Only the quality
 * setting is kept.
 */
public class ViewAnimationFactory {
  public ViewAnimationFactory() {}
  public y.anim.AnimationObject blink(y.view.NodeRealizer a0, long a1) { return null; }
  public y.anim.AnimationObject blurIn(y.view.Drawable a0, long a1) { return null; }
  public y.anim.AnimationObject blurIn(y.view.EdgeRealizer a0, long a1) { return null; }
  public y.anim.AnimationObject blurIn(y.view.NodeRealizer a0, long a1) { return null; }
  public y.anim.AnimationObject blurOut(y.view.Drawable a0, long a1) { return null; }
  public y.anim.AnimationObject blurOut(y.view.EdgeRealizer a0, y.view.ViewAnimationFactory.StructuralEffect a1, long a2) { return null; }
  public y.anim.AnimationObject blurOut(y.view.NodeRealizer a0, y.view.ViewAnimationFactory.StructuralEffect a1, long a2) { return null; }
  public y.anim.AnimationObject color(y.view.EdgeRealizer a0, java.awt.Color a1, y.view.ViewAnimationFactory.StructuralEffect a2, long a3) { return null; }
  public y.anim.AnimationObject color(y.view.NodeRealizer a0, java.awt.Color a1, java.awt.Color a2, java.awt.Color a3, y.view.ViewAnimationFactory.StructuralEffect a4, long a5) { return null; }
  public y.anim.AnimationPlayer createConfiguredPlayer() { return null; }
  public y.anim.AnimationObject explode(y.view.Drawable a0, long a1) { return null; }
  public y.anim.AnimationObject explode(y.view.EdgeRealizer a0, y.view.ViewAnimationFactory.StructuralEffect a1, long a2) { return null; }
  public y.anim.AnimationObject explode(y.view.NodeRealizer a0, y.view.ViewAnimationFactory.StructuralEffect a1, long a2) { return null; }
  public y.anim.AnimationObject extract(y.view.EdgeRealizer a0, long a1) { return null; }
  public y.anim.AnimationObject fadeIn(y.view.Drawable a0, long a1) { return null; }
  public y.anim.AnimationObject fadeIn(y.view.EdgeRealizer a0, long a1) { return null; }
  public y.anim.AnimationObject fadeIn(y.view.Graph2D a0, y.view.ViewAnimationFactory.NodeOrder a1, boolean a2, double a3, long a4) { return null; }
  public y.anim.AnimationObject fadeIn(y.view.NodeRealizer a0, long a1) { return null; }
  public y.anim.AnimationObject fadeOut(y.view.Drawable a0, long a1) { return null; }
  public y.anim.AnimationObject fadeOut(y.view.EdgeRealizer a0, y.view.ViewAnimationFactory.StructuralEffect a1, long a2) { return null; }
  public y.anim.AnimationObject fadeOut(y.view.Graph2D a0, y.view.ViewAnimationFactory.NodeOrder a1, boolean a2, double a3, long a4) { return null; }
  public y.anim.AnimationObject fadeOut(y.view.NodeRealizer a0, y.view.ViewAnimationFactory.StructuralEffect a1, long a2) { return null; }
  public y.anim.AnimationObject focusView(double a0, y.util.Value2D a1, long a2) { return null; }
  private y.view.ViewAnimationFactory.AnimationQuality quality;
  public y.view.ViewAnimationFactory.AnimationQuality getQuality() { return quality; }
  public y.view.Graph2DViewRepaintManager getRepaintManager() { return null; }
  public y.view.Graph2DView getView() { return null; }
  public y.anim.AnimationObject implode(y.view.Drawable a0, long a1) { return null; }
  public y.anim.AnimationObject implode(y.view.EdgeRealizer a0, long a1) { return null; }
  public y.anim.AnimationObject implode(y.view.NodeRealizer a0, long a1) { return null; }
  public y.anim.AnimationObject morph(y.view.NodeRealizer a0, y.view.NodeRealizer a1, y.view.ViewAnimationFactory.StructuralEffect a2, long a3) { return null; }
  public y.anim.AnimationObject move(y.view.NodeRealizer a0, y.util.Value2D a1, y.view.ViewAnimationFactory.StructuralEffect a2, long a3) { return null; }
  public y.anim.AnimationObject move(y.view.NodeRealizer[] a0, y.util.Value2D[] a1, y.view.ViewAnimationFactory.StructuralEffect a2, long a3) { return null; }
  public y.anim.AnimationObject moveCamera(java.awt.geom.GeneralPath a0, long a1) { return null; }
  public y.anim.AnimationObject moveCamera(y.util.Value2D a0, long a1) { return null; }
  public y.anim.AnimationObject resize(y.view.NodeRealizer a0, y.util.Value2D a1, y.view.ViewAnimationFactory.StructuralEffect a2, long a3) { return null; }
  public y.anim.AnimationObject retract(y.view.EdgeRealizer a0, y.view.ViewAnimationFactory.StructuralEffect a1, long a2) { return null; }
  public y.anim.AnimationObject scale(y.view.NodeRealizer a0, y.util.Value2D a1, y.view.ViewAnimationFactory.StructuralEffect a2, long a3) { return null; }
  public void setQuality(y.view.ViewAnimationFactory.AnimationQuality a0) { this.quality = a0; }
  public y.anim.AnimationObject traverseEdge(y.view.EdgeRealizer a0, y.view.EdgeRealizer a1, y.view.EdgeRealizer a2, boolean a3, y.view.ViewAnimationFactory.StructuralEffect a4, long a5) { return null; }
  public y.anim.AnimationObject traverseEdge(y.view.EdgeRealizer a0, y.view.EdgeRealizer a1, y.view.ViewAnimationFactory.StructuralEffect a2, long a3) { return null; }
  public y.anim.AnimationObject traversePath(java.awt.geom.GeneralPath a0, boolean a1, y.util.Value2DSettable a2, y.util.Value2DSettable a3, long a4) { return null; }
  public y.anim.AnimationObject traversePath(java.awt.geom.GeneralPath a0, boolean a1, y.view.Drawable a2, boolean a3, boolean a4, long a5) { return null; }
  public y.anim.AnimationObject traversePath(java.awt.geom.GeneralPath a0, boolean a1, y.view.Drawable a2, long a3) { return null; }
  public y.anim.AnimationObject traversePath(java.awt.geom.GeneralPath a0, boolean a1, y.view.NodeRealizer a2, long a3) { return null; }
  public y.anim.AnimationObject whirlIn(y.view.Drawable a0, long a1) { return null; }
  public y.anim.AnimationObject whirlIn(y.view.NodeRealizer a0, long a1) { return null; }
  public y.anim.AnimationObject whirlOut(y.view.Drawable a0, long a1) { return null; }
  public y.anim.AnimationObject whirlOut(y.view.NodeRealizer a0, y.view.ViewAnimationFactory.StructuralEffect a1, long a2) { return null; }
  public y.anim.AnimationObject zoom(double a0, y.view.ViewAnimationFactory.StructuralEffect a1, long a2) { return null; }
  public static class AnimationQuality {
    public AnimationQuality() {}
  }
  public static class NodeOrder {
    public NodeOrder() {}
  }
  public static class StructuralEffect {
    public StructuralEffect() {}
  }
}
