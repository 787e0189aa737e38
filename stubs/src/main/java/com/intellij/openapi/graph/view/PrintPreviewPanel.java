// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.view;

import java.awt.print.PageFormat;
import javax.swing.JComponent;
import javax.swing.JPanel;

public interface PrintPreviewPanel {
  void addControlComponent(JComponent jComponent);
  JPanel getJPanel();
  PageFormat getPageFormat();
  void setPages(int i, int i1, int i2);
  void setThreadingEnabled(boolean b);
}
