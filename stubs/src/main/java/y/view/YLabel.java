// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class YLabel {
  public YLabel() {}
  public YLabel(String text) { this.text = text; }
  // The label box's centre before the offset, set by the subclasses (node: its node's centre; edge: middle of its path).
  protected y.geom.YPoint anchor() { return y.geom.YPoint.ORIGIN; }
  public void adoptValues(y.view.YLabel a0) { }
  public void calcUnionRect(java.awt.geom.Rectangle2D a0) { y.geom.YRectangle b = getBox(); java.awt.geom.Rectangle2D.union(a0, new java.awt.geom.Rectangle2D.Double(b.getX(), b.getY(), b.getWidth(), b.getHeight()), a0); }
  public void calculateOffset() { }
  /**
   * Does nothing here, so the content width and height change only through their setters; the
   * library measures the text with the label's font and stores the result as the content size.
   */
  public void calculateSize() { }
  public void calculateSize(java.awt.font.FontRenderContext a0) { }
  public boolean contains(double a0, double a1) { return visible && getBox().contains(a0, a1); }
  private byte alignment;
  public byte getAlignment() { return alignment; }
  private byte autoSizePolicy;
  public byte getAutoSizePolicy() { return autoSizePolicy; }
  private java.awt.Color backgroundColor;
  public java.awt.Color getBackgroundColor() { return backgroundColor; }
  public java.lang.Object getBestModelParameterForBounds(y.geom.OrientedRectangle a0) { return null; }
  public y.geom.YRectangle getBox() { y.geom.YPoint p = getLocation(); return new y.geom.YRectangle(p.x, p.y, getWidth(), getHeight()); }
  private java.lang.String configuration;
  public java.lang.String getConfiguration() { return configuration; }
  public y.geom.OrientedRectangle getContentBox() { return null; }
  private double contentHeight;
  public double getContentHeight() { return contentHeight; }
  private double contentWidth;
  public double getContentWidth() { return contentWidth; }
  private java.awt.Font font;
  public java.awt.Font getFont() { return font; }
  private java.lang.String fontName;
  public java.lang.String getFontName() { return fontName; }
  private int fontSize;
  public int getFontSize() { return fontSize; }
  private int fontStyle;
  public int getFontStyle() { return fontStyle; }
  public double getHeight() { return contentHeight > 0 ? contentHeight : 18; }
  private byte horizontalTextPosition;
  public byte getHorizontalTextPosition() { return horizontalTextPosition; }
  private javax.swing.Icon icon;
  public javax.swing.Icon getIcon() { return icon; }
  public y.geom.OrientedRectangle getIconBox() { return null; }
  public y.geom.YPoint getIconLocation() { return null; }
  private byte iconTextGap;
  public byte getIconTextGap() { return iconTextGap; }
  private java.awt.Insets insets;
  public java.awt.Insets getInsets() { return insets; }
  private java.awt.Color lineColor;
  public java.awt.Color getLineColor() { return lineColor; }
  public y.geom.YPoint getLocation() { y.geom.YPoint a = anchor(); return new y.geom.YPoint(a.x - getWidth() / 2 + offsetX, a.y - getHeight() / 2 + offsetY); }
  private byte model;
  public byte getModel() { return model; }
  private y.geom.OrientedRectangle offset;
  public y.geom.OrientedRectangle getOffset() { return offset; }
  private double offsetX;
  public double getOffsetX() { return offsetX; }
  private double offsetY;
  public double getOffsetY() { return offsetY; }
  public y.geom.OrientedRectangle getOrientedBox() { return null; }
  private byte position;
  public byte getPosition() { return position; }
  private double rotationAngle;
  public double getRotationAngle() { return rotationAngle; }
  private java.lang.String text = "";
  public java.lang.String getText() { return text; }
  public java.lang.String toString() { return text; }
  public y.geom.OrientedRectangle getTextBox() { return null; }
  private java.awt.Color textColor;
  public java.awt.Color getTextColor() { return textColor; }
  public y.geom.YPoint getTextLocation() { return null; }
  private java.lang.Object userData;
  public java.lang.Object getUserData() { return userData; }
  private byte verticalTextPosition;
  public byte getVerticalTextPosition() { return verticalTextPosition; }
  /**
   * With no content width set, the width is estimated as 7 per character plus 4, so "abc" gives 7
   * * 3 + 4 = 25 and an empty text gives 4; the library takes the width from the measured text
   * instead.
   */
  public double getWidth() { return contentWidth > 0 ? contentWidth : 7 * (text == null ? 0 : text.length()) + 4; }
  public void internalSetAutoSizePolicy(byte a0) { }
  public void internalSetOffsetDirty(boolean a0) { }
  public void internalSetSizeDirty(boolean a0) { }
  public boolean intersects(double a0, double a1, double a2, double a3) { y.geom.YRectangle b = getBox(); return new java.awt.geom.Rectangle2D.Double(b.getX(), b.getY(), b.getWidth(), b.getHeight()).intersects(a0, a1, a2, a3); }
  /**
   * Always false here, as isSizeDirty is, and setOffsetDirty and setSizeDirty record nothing; the
   * library tracks these flags and recalculates the offset or size when they are set.
   */
  public boolean isOffsetDirty() { return false; }
  private boolean selected;
  public boolean isSelected() { return selected; }
  public boolean isSizeDirty() { return false; }
  private boolean underlinedTextEnabled;
  public boolean isUnderlinedTextEnabled() { return underlinedTextEnabled; }
  private boolean visible = true;
  public boolean isVisible() { return visible; }
  /**
   * Draws only the text, in the text colour or black, with no background, border line or icon; the
   * library also paints the background colour, line colour and icon that are set on the label.
   */
  public void paint(java.awt.Graphics2D a0) {
    if (!visible || text == null || text.isEmpty()) return;
    y.geom.YPoint p = getLocation();
    if (font != null) a0.setFont(font);
    a0.setColor(textColor != null ? textColor : java.awt.Color.black);
    a0.drawString(text, (float) p.x + 2, (float) (p.y + getHeight() - 5));
  }
  public void read(java.io.ObjectInputStream a0) { }
  public void repaint() { }
  public void setAlignment(byte a0) { this.alignment = a0; }
  public void setAutoSizePolicy(byte a0) { this.autoSizePolicy = a0; }
  public void setBackgroundColor(java.awt.Color a0) { this.backgroundColor = a0; }
  public void setConfiguration(java.lang.String a0) { this.configuration = a0; }
  public void setContentHeight(double a0) { this.contentHeight = a0; }
  /**
   * Ignores both arguments here; the library sets the content width and height to the given
   * values.
   */
  public void setContentSize(double a0, double a1) { }
  public void setContentWidth(double a0) { this.contentWidth = a0; }
  public void setFont(java.awt.Font a0) { this.font = a0; }
  public void setFontName(java.lang.String a0) { this.fontName = a0; }
  public void setFontSize(int a0) { this.fontSize = a0; }
  public void setFontStyle(int a0) { this.fontStyle = a0; }
  public void setHorizontalTextPosition(byte a0) { this.horizontalTextPosition = a0; }
  public void setIcon(javax.swing.Icon a0) { this.icon = a0; }
  public void setIconTextGap(byte a0) { this.iconTextGap = a0; }
  public void setInsets(java.awt.Insets a0) { this.insets = a0; }
  public void setLineColor(java.awt.Color a0) { this.lineColor = a0; }
  public void setModel(byte a0) { this.model = a0; }
  public void setModelParameter(java.lang.Object a0) { }
  public void setOffset(double a0, double a1) { offsetX = a0; offsetY = a1; }
  public void setOffset(y.geom.OrientedRectangle a0) { this.offset = a0; }
  public void setOffsetDirty() { }
  public void setOffsetX(double a0) { this.offsetX = a0; }
  public void setOffsetY(double a0) { this.offsetY = a0; }
  public void setPosition(byte a0) { this.position = a0; }
  public void setRotationAngle(double a0) { this.rotationAngle = a0; }
  public void setSelected(boolean a0) { this.selected = a0; }
  public void setSizeDirty() { }
  public void setText(java.lang.String a0) { this.text = a0; }
  public void setTextColor(java.awt.Color a0) { this.textColor = a0; }
  public void setUnderlinedTextEnabled(boolean a0) { this.underlinedTextEnabled = a0; }
  public void setUserData(java.lang.Object a0) { this.userData = a0; }
  public void setVerticalTextPosition(byte a0) { this.verticalTextPosition = a0; }
  public void setVisible(boolean a0) { this.visible = a0; }
  public y.geom.OrientedRectangle transformCTW(y.geom.OrientedRectangle a0) { return null; }
  public void write(java.io.ObjectOutputStream a0) { }
  public static class BoundsProvider {
    public BoundsProvider() {}
    public void calcUnionRect(y.view.YLabel a0, java.awt.geom.Rectangle2D a1) { }
  }
  public static class Factory {
    public Factory() {}
    public void addConfiguration(java.lang.String a0, java.util.Map a1) { }
    public void configure(y.view.YLabel a0, java.lang.String a1) { }
    public java.util.Map createDefaultConfigurationMap() { return null; }
    public java.util.Set getAvailableConfigurations() { return null; }
    public java.lang.Object getImplementation(java.lang.String a0, java.lang.Class a1) { return null; }
    public void removeConfiguration(java.lang.String a0) { }
  }
  public static class Layout {
    public Layout() {}
    public void calculateContentSize(y.view.YLabel a0, java.awt.font.FontRenderContext a1) { }
    public boolean contains(y.view.YLabel a0, double a1, double a2) { return false; }
  }
  public static class Painter {
    public Painter() {}
    public y.geom.OrientedRectangle getIconBox(y.view.YLabel a0) { return null; }
    public y.geom.OrientedRectangle getTextBox(y.view.YLabel a0) { return null; }
    public void paint(y.view.YLabel a0, java.awt.Graphics2D a1) { }
    public void paintBox(y.view.YLabel a0, java.awt.Graphics2D a1, double a2, double a3, double a4, double a5) { }
    public void paintContent(y.view.YLabel a0, java.awt.Graphics2D a1, double a2, double a3, double a4, double a5) { }
  }
  public static class SelectionChangeHandler {
    public SelectionChangeHandler() {}
    public void selectionChanged(y.view.YLabel a0) { }
  }
  public static class UserDataHandler {
    public UserDataHandler() {}
    public java.lang.Object copyUserData(y.view.YLabel a0, java.lang.Object a1, y.view.YLabel a2) { return null; }
    public java.lang.Object readUserData(y.view.YLabel a0, java.io.ObjectInputStream a1) { return null; }
    public void storeUserData(y.view.YLabel a0, java.lang.Object a1, java.io.ObjectOutputStream a2) { }
  }
}
