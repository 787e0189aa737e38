// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

/**
 * Stores the five tip flags but shows no tooltips, unlike the library mode.
 */
public class TooltipMode extends y.view.ViewMode {
  public TooltipMode() {}
  public TooltipMode(y.view.ViewContainer a0) { super(a0); }
  private boolean edgeLabelTipEnabled;
  public boolean isEdgeLabelTipEnabled() { return edgeLabelTipEnabled; }
  private boolean edgeTipEnabled;
  public boolean isEdgeTipEnabled() { return edgeTipEnabled; }
  private boolean nodeLabelTipEnabled;
  public boolean isNodeLabelTipEnabled() { return nodeLabelTipEnabled; }
  private boolean nodeTipEnabled;
  public boolean isNodeTipEnabled() { return nodeTipEnabled; }
  private boolean portTipEnabled;
  public boolean isPortTipEnabled() { return portTipEnabled; }
  public void setEdgeLabelTipEnabled(boolean a0) { this.edgeLabelTipEnabled = a0; }
  public void setEdgeTipEnabled(boolean a0) { this.edgeTipEnabled = a0; }
  public void setNodeLabelTipEnabled(boolean a0) { this.nodeLabelTipEnabled = a0; }
  public void setNodeTipEnabled(boolean a0) { this.nodeTipEnabled = a0; }
  public void setPortTipEnabled(boolean a0) { this.portTipEnabled = a0; }
}
