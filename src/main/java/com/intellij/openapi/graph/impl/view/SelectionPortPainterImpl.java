/*
 * Wraps a y.view.SelectionPortPainter behind the API SelectionPortPainter interface. The style
 * byte passes straight through, and the API NodePort is unwrapped to a y.view.NodePort before
 * painting.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.NodePort;
import com.intellij.openapi.graph.view.SelectionPortPainter;

import java.awt.Graphics2D;

public class SelectionPortPainterImpl extends GraphBase implements SelectionPortPainter {
  private final y.view.SelectionPortPainter _delegee;

  /**
   * The delegee goes to GraphBase and is also kept typed for the direct calls below.
   */
  public SelectionPortPainterImpl(final y.view.SelectionPortPainter delegee) {
    super(delegee);
    _delegee = delegee;
  }


  public byte getStyle() {
    return _delegee.getStyle();
  }

  public void setStyle(byte b) {
    _delegee.setStyle(b);
  }

  public void paint(NodePort nodePort, Graphics2D graphics2D) {
    _delegee.paint((y.view.NodePort)GraphBase.unwrap(nodePort, y.view.NodePort.class), graphics2D);
  }
}
