package com.intellij.openapi.graph.impl.view;

import java.awt.Color;

import org.jetbrains.annotations.NotNull;

import y.view.Port;

/**
 * A port that carries a colour, read and set by PortImpl; black until set.
 */
public class MyPort extends Port {
  @NotNull private Color myColor = Color.BLACK;

  @NotNull
  public Color getColor() {
    return myColor;
  }

  public void setColor(@NotNull Color color) {
    myColor = color;
  }
}
