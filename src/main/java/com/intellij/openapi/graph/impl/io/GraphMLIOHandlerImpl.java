package com.intellij.openapi.graph.impl.io;

/**
 * Base of ZipGraphMLIOHandlerImpl, which forwards the GraphML calls of its own library type.
 */
public class GraphMLIOHandlerImpl extends IOHandlerImpl
{
  private final y.io.GraphMLIOHandler _delegee;

  public GraphMLIOHandlerImpl(final y.io.GraphMLIOHandler delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
