/*
 * Presents a library CompositeDrawable through the openapi CompositeDrawable interface. Drawables
 * passed in are unwrapped to library types, while bounds and painting are delegated to the wrapped
 * object.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.CompositeDrawable;

import java.awt.Graphics2D;
import java.awt.Rectangle;

public class CompositeDrawableImpl extends GraphBase implements CompositeDrawable
  {
  /**
   * Typed reference to the same object handed to the GraphBase constructor; every method below
   * calls it directly.
   */
  private final y.view.CompositeDrawable _delegee;

  public CompositeDrawableImpl(final y.view.CompositeDrawable delegee)
    {
    super(delegee);
    _delegee = delegee;
    }


  public void addDrawable(com.intellij.openapi.graph.view.Drawable drawable)
    {
    // Callers pass openapi drawables, and each one is unwrapped to the library type before it is
    // added or removed.
    _delegee.addDrawable((y.view.Drawable) GraphBase.unwrap(drawable, y.view.Drawable.class));
    }


  public boolean removeDrawable(com.intellij.openapi.graph.view.Drawable drawable)
    {
      return _delegee.removeDrawable((y.view.Drawable) GraphBase.unwrap(drawable, y.view.Drawable.class));
    }


  public Rectangle getBounds()
    {
      return _delegee.getBounds();
    }


  public void paint(Graphics2D graphics2D)
    {
    _delegee.paint(graphics2D);
    }
  }
