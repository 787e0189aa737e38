// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class MouseInputEditorProvider {
  public MouseInputEditorProvider() {}
  public y.view.MouseInputEditor findMouseInputEditor(y.view.Graph2DView a0, double a1, double a2, y.view.HitInfo a3) { return null; }
}
