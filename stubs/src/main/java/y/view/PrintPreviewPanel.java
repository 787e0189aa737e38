// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

/**
 * Paints only page firstPage, where the library lays out columns by rows of pages; zoom and
 * control-component calls do nothing here.
 */
public class PrintPreviewPanel extends javax.swing.JPanel {
  private java.awt.print.PrinterJob job;
  private java.awt.print.Printable printable;
  private int firstPage, columns = 1, rows = 1;
  public PrintPreviewPanel() {}
  public PrintPreviewPanel(java.awt.print.PrinterJob job, java.awt.print.Printable printable, java.awt.print.PageFormat format) { this.job = job; this.printable = printable; this.pageFormat = format; }
  // Paints page 'first' through the printable.
  protected void paintComponent(java.awt.Graphics g) {
    super.paintComponent(g);
    if (printable == null || pageFormat == null) return;
    try { printable.print(g, pageFormat, firstPage); } catch (java.awt.print.PrinterException e) { throw new IllegalStateException(e); }
  }
  public void addControlComponent(javax.swing.JComponent a0) { }
  private java.awt.print.PageFormat pageFormat;
  public java.awt.print.PageFormat getPageFormat() { return pageFormat; }
  private boolean threadingEnabled;
  public boolean isThreadingEnabled() { return threadingEnabled; }
  public void setPageFormat(java.awt.print.PageFormat a0) { this.pageFormat = a0; }
  public void setPages(int a0, int a1, int a2) { firstPage = a0; columns = a1; rows = a2; repaint(); }
  public void setThreadingEnabled(boolean a0) { this.threadingEnabled = a0; }
  public void zoomToFit() { }
  public void zoomToFitWidth() { }
}
