// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class HtmlLabelConfiguration extends y.view.YLabel.Painter {
  public HtmlLabelConfiguration() {}
  public void calcUnionRect(y.view.YLabel a0, java.awt.geom.Rectangle2D a1) { }
  public void calculateContentSize(y.view.YLabel a0, java.awt.font.FontRenderContext a1) { }
  public boolean contains(y.view.YLabel a0, double a1, double a2) { return false; }
  public void handleLabelEvent(y.view.YLabel a0, y.view.Mouse2DEvent a1, javax.swing.event.HyperlinkListener a2) { }
  public static class LabelHyperlinkEvent extends javax.swing.event.HyperlinkEvent {
    private final YLabel label;
    public LabelHyperlinkEvent(Object source, EventType type, java.net.URL url, YLabel label) { super(source, type, url); this.label = label; }
    public YLabel getLabel() { return label; }
  }
}
