// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

/**
 * Prints the view's graph on one page and ignores the stored poster, scaling, clip, centering and
 * title and footer settings, unlike the library printer, which uses them to tile the graph across
 * pages with text bars.
 */
public class Graph2DPrinter implements java.awt.print.Printable {
  private Graph2DView view;
  public Graph2DPrinter() {}
  public Graph2DPrinter(Graph2DView view) { this.view = view; }
  private byte clipType;
  public byte getClipType() { return clipType; }
  private java.awt.geom.Rectangle2D customClip;
  public java.awt.geom.Rectangle2D getCustomClip() { return customClip; }
  public java.awt.Dimension getFixedScalingPosterDimension(java.awt.print.PageFormat a0) { return null; }
  private y.view.Graph2DPrinter.FooterDrawable footerDrawable;
  public y.view.Graph2DPrinter.FooterDrawable getFooterDrawable() { return footerDrawable; }
  private int posterColumns;
  public int getPosterColumns() { return posterColumns; }
  private int posterRows;
  public int getPosterRows() { return posterRows; }
  private boolean printPosterCoords;
  public boolean getPrintPosterCoords() { return printPosterCoords; }
  private java.awt.RenderingHints renderingHints;
  public java.awt.RenderingHints getRenderingHints() { return renderingHints; }
  private double scalingFactor;
  public double getScalingFactor() { return scalingFactor; }
  private byte scalingType;
  public byte getScalingType() { return scalingType; }
  private byte textBarType;
  public byte getTextBarType() { return textBarType; }
  private y.view.Graph2DPrinter.TitleDrawable titleDrawable;
  public y.view.Graph2DPrinter.TitleDrawable getTitleDrawable() { return titleDrawable; }
  private boolean centerContentsOnPageEnabled;
  public boolean isCenterContentsOnPageEnabled() { return centerContentsOnPageEnabled; }
  // Page 0 shows the view's graph, scaled to fit the page's imageable area; there are no other pages.
  public int print(java.awt.Graphics a0, java.awt.print.PageFormat a1, int a2) {
    if (a2 != 0 || view == null) return NO_SUCH_PAGE;
    java.awt.Graphics2D g = (java.awt.Graphics2D) a0.create();
    try {
      g.translate(a1.getImageableX(), a1.getImageableY());
      java.awt.Rectangle b = view.getGraph2D().getBoundingBox();
      if (b.width > 0 && b.height > 0) {
        // Always fits to the page, whatever the scaling type. The factor never exceeds 1: a 1000
        // by 500 box on a 500 by 500 area gives 0.5, a small graph prints at natural size, and a
        // box with zero width or height is drawn unscaled.
        double s = Math.min(1, Math.min(a1.getImageableWidth() / b.width, a1.getImageableHeight() / b.height));
        g.scale(s, s); g.translate(-b.x, -b.y);
      }
      view.getGraph2DRenderer().paint(g, view.getGraph2D());
    } finally { g.dispose(); }
    return PAGE_EXISTS;
  }
  public void setCenterContentsOnPageEnabled(boolean a0) { this.centerContentsOnPageEnabled = a0; }
  public void setClipType(byte a0) { this.clipType = a0; }
  public void setCustomClip(java.awt.geom.Rectangle2D a0) { this.customClip = a0; }
  public void setFooterDrawable(y.view.Graph2DPrinter.FooterDrawable a0) { this.footerDrawable = a0; }
  public void setPosterColumns(int a0) { this.posterColumns = a0; }
  public void setPosterRows(int a0) { this.posterRows = a0; }
  public void setPrintPosterCoords(boolean a0) { this.printPosterCoords = a0; }
  public void setRenderingHints(java.awt.RenderingHints a0) { this.renderingHints = a0; }
  public void setScalingFactor(double a0) { this.scalingFactor = a0; }
  public void setScalingType(byte a0) { this.scalingType = a0; }
  public void setTextBarType(byte a0) { this.textBarType = a0; }
  public void setTitleDrawable(y.view.Graph2DPrinter.TitleDrawable a0) { this.titleDrawable = a0; }
  public static class AbstractFooterDrawable extends y.view.Graph2DPrinter.AbstractTextBarDrawable {
    public AbstractFooterDrawable() {}
    private java.awt.Color footerColor;
    public java.awt.Color getFooterColor() { return footerColor; }
    public void setFooterColor(java.awt.Color a0) { this.footerColor = a0; }
  }
  public static class AbstractTextBarDrawable {
    public AbstractTextBarDrawable() {}
    public java.awt.Rectangle getBounds() { return null; }
    private java.awt.Font font;
    public java.awt.Font getFont() { return font; }
    private y.view.Graph2DPrinter.PrintContext printContext;
    public y.view.Graph2DPrinter.PrintContext getPrintContext() { return printContext; }
    private java.lang.String text;
    public java.lang.String getText() { return text; }
    private java.awt.Color textColor;
    public java.awt.Color getTextColor() { return textColor; }
    public void paint(java.awt.Graphics2D a0) { }
    public void setContext(y.view.Graph2DPrinter.PrintContext a0) { }
    public void setFont(java.awt.Font a0) { this.font = a0; }
    public void setPrintContext(y.view.Graph2DPrinter.PrintContext a0) { this.printContext = a0; }
    public void setText(java.lang.String a0) { this.text = a0; }
    public void setTextColor(java.awt.Color a0) { this.textColor = a0; }
  }
  public static class AbstractTitleDrawable extends y.view.Graph2DPrinter.AbstractTextBarDrawable {
    public AbstractTitleDrawable() {}
    private java.awt.Color titleBarColor;
    public java.awt.Color getTitleBarColor() { return titleBarColor; }
    public void setTitleBarColor(java.awt.Color a0) { this.titleBarColor = a0; }
  }
  public static class DefaultFooterDrawable extends y.view.Graph2DPrinter.AbstractFooterDrawable {
    public DefaultFooterDrawable() {}
  }
  public static class DefaultTitleDrawable extends y.view.Graph2DPrinter.AbstractTitleDrawable {
    public DefaultTitleDrawable() {}
  }
  public static class FooterDrawable {
    public FooterDrawable() {}
    public java.awt.Rectangle getBounds() { return null; }
    public void paint(java.awt.Graphics2D a0) { }
    public void setContext(y.view.Graph2DPrinter.PrintContext a0) { }
  }
  /**
   * Reports zero for every page, row and column count, and null graphics and page format, unlike
   * the library's context, which describes the page being printed.
   */
  public static class PrintContext {
    public PrintContext() {}
    public int getCurrentColumn() { return 0; }
    public int getCurrentPageNumber() { return 0; }
    public int getCurrentRow() { return 0; }
    public java.awt.Graphics2D getGraphics2D() { return null; }
    public java.awt.print.PageFormat getPageFormat() { return null; }
    public int getPosterColumns() { return 0; }
    public int getPosterRows() { return 0; }
  }
  public static class RepeatingFooterDrawable extends y.view.Graph2DPrinter.AbstractFooterDrawable {
    public RepeatingFooterDrawable() {}
  }
  public static class RepeatingTitleDrawable extends y.view.Graph2DPrinter.AbstractTitleDrawable {
    public RepeatingTitleDrawable() {}
  }
  public static class TitleDrawable {
    public TitleDrawable() {}
    public java.awt.Rectangle getBounds() { return null; }
    public void paint(java.awt.Graphics2D a0) { }
    public void setContext(y.view.Graph2DPrinter.PrintContext a0) { }
  }
}
