package com.intellij.openapi.graph.impl.view;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;

import javax.swing.JComponent;

import org.jetbrains.annotations.NotNull;

import y.view.Drawable;

/**
 * Paints a Swing editor component into the graph, moved by the given transform to the node it
 * edits, so it zooms and scrolls with the graph. Nothing is painted once the editor has left the
 * canvas.
 */
public class JBGraphEditorComponentDrawable implements Drawable {
  @NotNull private final JComponent myCanvas;
  @NotNull private final JComponent myEditor;
  @NotNull private final AffineTransform myTransform;

  public JBGraphEditorComponentDrawable(@NotNull JComponent canvas, @NotNull JComponent editor, @NotNull AffineTransform transform) {
    myCanvas = canvas;
    myEditor = editor;
    myTransform = transform;
  }

  @Override
  public void paint(Graphics2D gfx) {
    if (myEditor.getParent() != myCanvas) {
      return;
    }
    Graphics2D g = (Graphics2D) gfx.create();
    try {
      g.transform(myTransform);
      myEditor.paint(g);
    }
    finally {
      g.dispose();
    }
  }

  @Override
  public Rectangle getBounds() {
    return myTransform.createTransformedShape(new Rectangle(0, 0, myEditor.getWidth(), myEditor.getHeight())).getBounds();
  }
}
