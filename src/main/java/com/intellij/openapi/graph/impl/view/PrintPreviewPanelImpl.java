/*
 * Exposes a y.view.PrintPreviewPanel through the PrintPreviewPanel interface by forwarding each
 * setting and zoom call to it. AWT and Swing values such as PageFormat, JComponent and the panel
 * itself pass through as is, with no wrap or unwrap step.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.PrintPreviewPanel;

public class PrintPreviewPanelImpl extends GraphBase implements PrintPreviewPanel
{
  private final y.view.PrintPreviewPanel delegee;

  public PrintPreviewPanelImpl(final y.view.PrintPreviewPanel delegee)
  {
    super(delegee);
    this.delegee = delegee;
  }

  @Override
  public javax.swing.JPanel getJPanel()
  {
    // Returns the delegee itself, which compiles only because the y panel is a JPanel subtype, so
    // Swing code can add it to a container directly.
    return delegee;
  }

  public boolean isThreadingEnabled()
  {
    return delegee.isThreadingEnabled();
  }

  @Override
  public void setThreadingEnabled(final boolean b)
  {
    delegee.setThreadingEnabled(b);
  }

  @Override
  public java.awt.print.PageFormat getPageFormat()
  {
    return delegee.getPageFormat();
  }

  public void setPageFormat(final java.awt.print.PageFormat pageFormat)
  {
    delegee.setPageFormat(pageFormat);
  }

  @Override
  public void setPages(final int i, final int i1, final int i2)
  {
    // The three ints are forwarded in the same order, unchecked here.
    delegee.setPages(i, i1, i2);
  }

  public void zoomToFit()
  {
    delegee.zoomToFit();
  }

  public void zoomToFitWidth()
  {
    delegee.zoomToFitWidth();
  }

  @Override
  public void addControlComponent(final javax.swing.JComponent jComponent)
  {
    delegee.addControlComponent(jComponent);
  }
}
