package com.intellij.openapi.graph.impl.io;

/**
 * Base of XGMLIOHandlerImpl, which forwards the GML calls of its own library type.
 */
public class GMLIOHandlerImpl extends IOHandlerImpl
{
  private final y.io.GMLIOHandler _delegee;

  public GMLIOHandlerImpl(final y.io.GMLIOHandler delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
