package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.Graph2DViewMouseWheelScrollListener;

import java.awt.event.MouseWheelEvent;

/**
 * Adapter exposing a y.view mouse wheel scroll listener through the interface type. Every call
 * forwards to the one listener given to the constructor.
 */
public class Graph2DViewMouseWheelScrollListenerImpl extends GraphBase implements Graph2DViewMouseWheelScrollListener
{
  private final y.view.Graph2DViewMouseWheelScrollListener delegee;

  public Graph2DViewMouseWheelScrollListenerImpl( final y.view.Graph2DViewMouseWheelScrollListener g )
  {
    super( g );
    delegee = g;
  }

  public void addToCanvas( Graph2DView view )
    {
      // The interface view is unwrapped so the listener attaches to the real y.view canvas.
      // Detaching requires the same view.
      delegee.addToCanvas( ( y.view.Graph2DView ) GraphBase.unwrap(view,y.view.Graph2DView.class) );
    }

  public void removeFromCanvas( Graph2DView view )
      {
        delegee.removeFromCanvas( ( y.view.Graph2DView ) GraphBase.unwrap(view,y.view.Graph2DView.class) );
      }

	public void mouseWheelMoved( MouseWheelEvent e )
        {
          delegee.mouseWheelMoved( e );
        }

	public boolean isSmartScrollingEnabled( )
          {
            return delegee.isSmartScrollingEnabled();
          }

	public void setSmartScrollingEnabled( boolean m )
            {
              delegee.setSmartScrollingEnabled( m );
            }

	public int getHorizontalScrollingModifierMask( )
              {
                return delegee.getHorizontalScrollingModifierMask();
              }

	public void setHorizontalScrollingModifierMask( int m )
                {
                  delegee.setHorizontalScrollingModifierMask( m );
                }
}
