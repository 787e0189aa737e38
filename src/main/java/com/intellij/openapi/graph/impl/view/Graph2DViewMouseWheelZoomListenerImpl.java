package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.Graph2DViewMouseWheelZoomListener;

import java.awt.Color;
import java.awt.event.MouseWheelEvent;

/**
 * Adapter exposing a y.view mouse wheel zoom listener through the interface type. All settings and
 * events go to the single wrapped listener.
 */
public class Graph2DViewMouseWheelZoomListenerImpl extends GraphBase implements Graph2DViewMouseWheelZoomListener
{
  private final y.view.Graph2DViewMouseWheelZoomListener delegee;

  public Graph2DViewMouseWheelZoomListenerImpl( final y.view.Graph2DViewMouseWheelZoomListener g )
  {
    super( g );
    delegee = g;
  }

  public void addToCanvas( Graph2DView view )
    {
      // The interface view is unwrapped, so the listener registers on the underlying y.view
      // canvas. removeFromCanvas must be given the same view to detach it.
      delegee.addToCanvas( ( y.view.Graph2DView ) GraphBase.unwrap(view,y.view.Graph2DView.class) );
    }

  public void removeFromCanvas( Graph2DView view )
      {
        delegee.removeFromCanvas( ( y.view.Graph2DView ) GraphBase.unwrap(view,y.view.Graph2DView.class) );
      }

  /**
   * This only forwards the flag. How the content size limits the minimum zoom is decided entirely
   * by the wrapped listener.
   */
  public void setLimitMinimumZoomByContentSize( boolean limit )
        {
          delegee.setLimitMinimumZoomByContentSize( limit );
        }

	public boolean isLimitMinimumZoomByContentSize( )
          {
            return delegee.isLimitMinimumZoomByContentSize();
          }

	public void mouseWheelMoved( MouseWheelEvent e )
            {
              delegee.mouseWheelMoved( e );
            }

	public boolean isCenterZooming( )
              {
                return delegee.isCenterZooming();
              }

	public void setCenterZooming( boolean c )
                {
                  delegee.setCenterZooming( c );
                }

	public double getMaximumZoom( )
                  {
                    return delegee.getMaximumZoom();
                  }

	/**
	 * The zoom bounds are forwarded unchanged, with no check here that the minimum stays at or
	 * below the maximum.
	 */
	public void setMaximumZoom( double z )
                    {
                      delegee.setMaximumZoom( z );
                    }

	public double getMinimumZoom( )
                      {
                        return delegee.getMinimumZoom();
                      }

	public void setMinimumZoom( double z )
                        {
                          delegee.setMinimumZoom( z );
                        }

	public boolean isDownInZooming( )
                          {
                            return delegee.isDownInZooming();
                          }

	public void setDownInZooming( boolean c )
                            {
                              delegee.setDownInZooming( c );
                            }

	public void setZoomIndicatorShowing( boolean showZoomIndicator )
                              {
                                delegee.setZoomIndicatorShowing( showZoomIndicator );
                              }

	public boolean isZoomIndicatorShowing( )
                                {
                                  return delegee.isZoomIndicatorShowing();
                                }

	public void setZoomIndicatorColor( Color c )
                                  {
                                    delegee.setZoomIndicatorColor( c );
                                  }

	public Color getZoomIndicatorColor( )
                                    {
                                      return delegee.getZoomIndicatorColor();
                                    }
}
