/*
 * Builds on ShapeNodeRealizerImpl with the same delegee, adding the clipping, transformation,
 * expanded and inner graph accessors. It also routes paintSloppy, createCopy, write and read to
 * the Graph2DNodeRealizer delegee. The inner graph is unwrapped on set and wrapped on get, while
 * streams and Graphics2D pass unchanged.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DNodeRealizer;
import com.intellij.openapi.graph.view.NodeRealizer;

import java.awt.Graphics2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class Graph2DNodeRealizerImpl extends ShapeNodeRealizerImpl implements Graph2DNodeRealizer
{
  /**
   * Typed reference to the same object given to the superclass, needed for the methods that only
   * Graph2DNodeRealizer has.
   */
  private final y.view.Graph2DNodeRealizer _delegee;

  public Graph2DNodeRealizerImpl(final y.view.Graph2DNodeRealizer delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  public void setApplyClipping(boolean applyClipping)
  {
    _delegee.setApplyClipping((boolean) applyClipping);
  }

  public void setApplyTransformation(boolean applyTransformation)
  {
    _delegee.setApplyTransformation((boolean) applyTransformation);
  }

  public boolean getApplyTransformation()
  {
    return (boolean) _delegee.getApplyTransformation();
  }

  public boolean getApplyClipping()
  {
    return (boolean) _delegee.getApplyClipping();
  }

  public void setExpanded(boolean expanded)
  {
    _delegee.setExpanded((boolean) expanded);
  }

  public boolean isExpanded()
  {
    return (boolean) _delegee.isExpanded();
  }

  public void setInnerGraph(Graph2D innerGraph)
  {
    _delegee.setInnerGraph((y.view.Graph2D) GraphBase.unwrap(innerGraph, y.view.Graph2D.class));
  }

  public Graph2D getInnerGraph()
  {
    return (Graph2D) GraphBase.wrap( _delegee.getInnerGraph(), Graph2D.class );
  }

  @Override
  public void paintSloppy(Graphics2D graphics)
  {
    _delegee.paintSloppy((Graphics2D) graphics);
  }

  /**
   * The template realizer is unwrapped to a y.view.NodeRealizer, and the delegee's copy is wrapped
   * back as a NodeRealizer.
   */
  @Override
  public NodeRealizer createCopy(NodeRealizer realizer)
  {
    return (NodeRealizer) GraphBase.wrap( _delegee.createCopy((y.view.NodeRealizer) GraphBase.unwrap(realizer, y.view.NodeRealizer.class)), NodeRealizer.class );
  }

  /**
   * Serialization goes straight to the delegee's write and read, so the stream format is the
   * delegee's own.
   */
  @Override
  public void write(ObjectOutputStream out)
    throws IOException
  {
    _delegee.write((ObjectOutputStream) out);
  }

  @Override
  public void read(ObjectInputStream in)
    throws IOException, ClassNotFoundException
  {
    _delegee.read((ObjectInputStream) in);
  }
}
