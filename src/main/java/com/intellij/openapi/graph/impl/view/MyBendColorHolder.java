package com.intellij.openapi.graph.impl.view;

import java.awt.Color;

import org.jetbrains.annotations.NotNull;

/**
 * An edge realizer that keeps a colour for its bends, read and set by EdgeRealizerImpl and
 * PolyLineEdgeRealizerImpl.
 */
public interface MyBendColorHolder {
  @NotNull
  Color getBendsColor();

  void setBendsColor(@NotNull Color bendsColor);
}
