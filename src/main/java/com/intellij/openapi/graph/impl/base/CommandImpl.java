package com.intellij.openapi.graph.impl.base;

import com.intellij.openapi.graph.base.Command;
import com.intellij.openapi.graph.impl.GraphBase;

/**
 * Wraps a y.base.Command. The open API declares only the members forwarded here.
 */
public class CommandImpl extends GraphBase implements Command
{
  private final y.base.Command _delegee;

  public CommandImpl(final y.base.Command delegee)
  {
    super(delegee);
    _delegee = delegee;
  }

  public void execute()
  {
    _delegee.execute();
  }

  public void undo()
  {
    _delegee.undo();
  }

  public void redo()
  {
    _delegee.redo();
  }
}
