package com.intellij.openapi.graph.impl.view;

import java.awt.Color;

import org.jetbrains.annotations.NotNull;

import y.view.PolyLineEdgeRealizer;

/**
 * A poly-line edge realizer that carries a bend colour; black until set.
 */
public class MyPolyLineEdgeRealizer extends PolyLineEdgeRealizer implements MyBendColorHolder {
  @NotNull private Color myBendsColor = Color.BLACK;

  @NotNull
  @Override
  public Color getBendsColor() {
    return myBendsColor;
  }

  @Override
  public void setBendsColor(@NotNull Color bendsColor) {
    myBendsColor = bendsColor;
  }
}
