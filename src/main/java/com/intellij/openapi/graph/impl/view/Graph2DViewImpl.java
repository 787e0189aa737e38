package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.anim.AnimationEvent;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.Layouter;
import com.intellij.openapi.graph.view.BackgroundRenderer;
import com.intellij.openapi.graph.view.Drawable;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DRenderer;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.HitInfoFactory;
import com.intellij.openapi.graph.view.View;
import com.intellij.openapi.graph.view.ViewChangeListener;
import com.intellij.openapi.graph.view.ViewControl;
import com.intellij.openapi.graph.view.ViewMode;
import com.intellij.openapi.graph.view.YLabel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.ActionListener;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeListener;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JToolTip;
import javax.swing.KeyStroke;

/**
 * Adapter that exposes a y.view.Graph2DView through the Graph2DView interface. Every call is
 * forwarded to the one view passed to the constructor. Arguments typed with the interface types
 * are unwrapped to their y.view counterparts before forwarding, and y.view results are wrapped
 * back, so callers never touch the underlying library types directly.
 */
public class Graph2DViewImpl extends GraphBase implements Graph2DView
{
  /**
   * The same object that was handed to the superclass. It is kept here with its concrete type so
   * each method can forward without a cast. It is final, so one adapter always serves exactly one
   * view.
   */
  private final y.view.Graph2DView delegee;

  /**
   * The view is passed both to GraphBase and to this class's own field, so wrap and unwrap
   * elsewhere can map between this adapter and that view.
   */
  public Graph2DViewImpl( final y.view.Graph2DView g )
  {
    super( g );
    delegee = g;
  }

  /**
   * Returns the underlying view itself as the Swing component. Adding it to a container places the
   * real view in the hierarchy, not this adapter.
   */
  public  JComponent getJComponent(  )
    {
	return delegee;
    }

  public boolean isOptimizedDrawingEnabled( )
  {
    return delegee.isOptimizedDrawingEnabled();
  }

  public JPanel getGlassPane( )
  {
    return delegee.getGlassPane();
  }

  public void fitWorldRect(  )
    {
      delegee.fitWorldRect();
    }

  public void setFitContentOnResize( boolean doFit )
      {
        delegee.setFitContentOnResize( doFit );
      }

  public boolean getFitContentOnResize(  )
        {
          return delegee.getFitContentOnResize();
        }

  public void setBounds( int x, int y, int width, int height )
          {
            delegee.setBounds( x, y, width, height );
          }

  public void setViewControl( ViewControl vControl )
            {
              // GraphBase.unwrap turns the interface-typed control back into the y.view object it
              // wraps. The cast then relies on that result being a y.view.ViewControl.
              delegee.setViewControl( ( y.view.ViewControl ) GraphBase.unwrap(vControl,y.view.ViewControl.class) );
            }

  public ViewControl getViewControl(  )
              {
                // Each call wraps the control again. Callers should compare the result by what it
                // wraps rather than assume the same adapter instance comes back every time.
                return ( ViewControl ) GraphBase.wrap( delegee.getViewControl(), ViewControl.class );
              }

  public int getHorizontalScrollBarPolicy(  )
                {
                  return delegee.getHorizontalScrollBarPolicy();
                }

  public int getVerticalScrollBarPolicy(  )
                  {
                    return delegee.getVerticalScrollBarPolicy();
                  }

  public void setHorizontalScrollBarPolicy( int w )
                    {
                      delegee.setHorizontalScrollBarPolicy( w );
                    }

  public void setVerticalScrollBarPolicy( int w )
                      {
                        delegee.setVerticalScrollBarPolicy( w );
                      }

  public void setScrollBarPolicy( int h, int v )
                        {
                          delegee.setScrollBarPolicy( h, v );
                        }

  public boolean adjustScrollBarVisibility(  )
                          {
                            return delegee.adjustScrollBarVisibility();
                          }

  public boolean isValidateRoot(  )
                            {
                              return delegee.isValidateRoot();
                            }

  public void addViewMode( ViewMode mode )
                              {
                                // Modes are unwrapped before they are registered. Removing one
                                // later must go through the same unwrap so the underlying view can
                                // find the object it stored.
                                delegee.addViewMode( ( y.view.ViewMode ) GraphBase.unwrap(mode,y.view.ViewMode.class) );
                              }

  public void removeViewMode( ViewMode mode )
                                {
                                  // This removes whatever the wrapper unwraps to, so pass a
                                  // wrapper for the same underlying mode that was added.
                                  delegee.removeViewMode( ( y.view.ViewMode ) GraphBase.unwrap(mode,y.view.ViewMode.class) );
                                }

  public Iterator getViewModes(  )
                                  {
                                    // The iterator comes straight from the underlying view, so it
                                    // yields y.view.ViewMode objects, not the wrappers that were
                                    // passed to addViewMode.
                                    return delegee.getViewModes();
                                  }

  public boolean isInputSuppressed(  )
                                    {
                                      return delegee.isInputSuppressed();
                                    }

  public void setInputSuppressed( boolean s )
                                      {
                                        delegee.setInputSuppressed( s );
                                      }

  public void setGridMode( boolean value )
                                        {
                                          delegee.setGridMode( value );
                                        }

	public void setGridVisible( boolean g )
                                          {
                                            delegee.setGridVisible( g );
                                          }

  public boolean getGridMode(  )
                                            {
                                              return delegee.getGridMode();
                                            }

  public boolean isGridVisible(  )
                                              {
                                                return delegee.isGridVisible();
                                              }

  public void setGridResolution( double res )
                                                {
                                                  delegee.setGridResolution( res );
                                                }

  public double getGridResolution(  )
                                                  {
                                                    return delegee.getGridResolution();
                                                  }

  public void setGridType( int tpe )
                                                    {
                                                      delegee.setGridType( tpe );
                                                    }

	public int getGridType( )
                                                      {
                                                        return delegee.getGridType();
                                                      }

  public void setGridColor( Color c )
                                                        {
                                                          delegee.setGridColor( c );
                                                        }

  /**
   * A separate coarse grid color exists only on JBGraph2DView. Any other view falls back to the
   * ordinary grid color, so with such a view this getter always matches getGridColor.
   */
  public Color getCoarseGridColor(  )
                                                          {
                                                            return ( delegee instanceof JBGraph2DView ) ? ( ( JBGraph2DView ) delegee ).getCoarseGridColor() : delegee.getGridColor();
                                                          }

  /**
   * On a view that is not a JBGraph2DView this setter does nothing. The change is dropped without
   * any error, and getCoarseGridColor keeps reporting the plain grid color.
   */
  public void setCoarseGridColor( Color c )
                                                            {
                                                              if ( delegee instanceof JBGraph2DView )
                                                              {
                                                                ( ( JBGraph2DView ) delegee ).setCoarseGridColor( c );
                                                              }
                                                            }

  public Color getGridColor(  )
                                                              {
                                                                return delegee.getGridColor();
                                                              }

  public void setWorldRect( int x, int y, int w, int h )
                                                                {
                                                                  delegee.setWorldRect( x, y, w, h );
                                                                }

  public Rectangle getWorldRect(  )
                                                                  {
                                                                    return delegee.getWorldRect();
                                                                  }

  public void setWorldRect2D( double x, double y, double w, double h )
                                                                    {
                                                                      delegee.setWorldRect2D( x, y, w, h );
                                                                    }

	public Rectangle2D getWorldRect2D( )
                                                                      {
                                                                        return delegee.getWorldRect2D();
                                                                      }

  public JComponent getCanvasComponent(  )
                                                                        {
                                                                          return delegee.getCanvasComponent();
                                                                        }

  public Image getImage(  )
                                                                          {
                                                                            return delegee.getImage();
                                                                          }

  public void fitContent(  )
                                                                            {
                                                                              delegee.fitContent();
                                                                            }

  public void fitContent( boolean horizontalAndVertical )
                                                                              {
                                                                                delegee.fitContent( horizontalAndVertical );
                                                                              }

	public int getContentPolicy( )
                                                                                {
                                                                                  return delegee.getContentPolicy();
                                                                                }

	public void setContentPolicy( int p )
                                                                                  {
                                                                                    delegee.setContentPolicy( p );
                                                                                  }

  public Rectangle calculateContentBounds(  )
                                                                                    {
                                                                                      return delegee.calculateContentBounds();
                                                                                    }

  public void fitRectangle( Rectangle r )
                                                                                      {
                                                                                        delegee.fitRectangle( r );
                                                                                      }

  public Dimension getCanvasSize(  )
                                                                                        {
                                                                                          return delegee.getCanvasSize();
                                                                                        }

  public void paintVisibleContent( Graphics2D gr )
                                                                                          {
                                                                                            delegee.paintVisibleContent( gr );
                                                                                          }

  public void setCenter( double worldX, double worldY )
                                                                                            {
                                                                                              delegee.setCenter( worldX, worldY );
                                                                                            }

  public Point2D getCenter(  )
                                                                                              {
                                                                                                return delegee.getCenter();
                                                                                              }

  public Dimension getViewSize(  )
                                                                                                {
                                                                                                  return delegee.getViewSize();
                                                                                                }

  public void updateView(  )
                                                                                                  {
                                                                                                    delegee.updateView();
                                                                                                  }

  public void updateView( Rectangle2D visibleRect2D )
                                                                                                    {
                                                                                                      delegee.updateView( visibleRect2D );
                                                                                                    }

  public void updateView( double x, double y, double width, double height )
                                                                                                      {
                                                                                                        delegee.updateView( x, y, width, height );
                                                                                                      }

  public void updateWorldRect(  )
                                                                                                        {
                                                                                                          delegee.updateWorldRect();
                                                                                                        }

  public double getZoom(  )
                                                                                                          {
                                                                                                            return delegee.getZoom();
                                                                                                          }

  public void setZoom( double value )
                                                                                                            {
                                                                                                              delegee.setZoom( value );
                                                                                                            }

	public void zoomToArea( double x, double y, double width, double height )
                                                                                                              {
                                                                                                                delegee.zoomToArea( x, y, width, height );
                                                                                                              }

	public void setViewCursor( Cursor c )
                                                                                                                {
                                                                                                                  delegee.setViewCursor( c );
                                                                                                                }

  public Cursor getViewCursor(  )
                                                                                                                  {
                                                                                                                    return delegee.getViewCursor();
                                                                                                                  }

  public Graph2D getGraph2D(  )
                                                                                                                    {
                                                                                                                      // The graph is wrapped fresh on each call. Whether
                                                                                                                      // the same wrapper comes back depends on
                                                                                                                      // GraphBase.wrap.
                                                                                                                      return ( Graph2D ) GraphBase.wrap( delegee.getGraph2D(), Graph2D.class );
                                                                                                                    }

  public void setGraph2D( Graph2D grph )
                                                                                                                      {
                                                                                                                        // The graph must be a wrapper that unwrap can
                                                                                                                        // resolve to a y.view.Graph2D, or the cast fails.
                                                                                                                        delegee.setGraph2D( ( y.view.Graph2D ) GraphBase.unwrap(grph,y.view.Graph2D.class) );
                                                                                                                      }

  public HitInfoFactory getHitInfoFactory(  )
                                                                                                                        {
                                                                                                                          return ( HitInfoFactory ) GraphBase.wrap( delegee.getHitInfoFactory(), HitInfoFactory.class );
                                                                                                                        }

  public void setHitInfoFactory( HitInfoFactory hif )
                                                                                                                          {
                                                                                                                            delegee.setHitInfoFactory( ( y.view.HitInfoFactory ) GraphBase.unwrap(hif,y.view.HitInfoFactory.class) );
                                                                                                                          }

  public void setDrawingMode( int mode )
                                                                                                                            {
                                                                                                                              delegee.setDrawingMode( mode );
                                                                                                                            }

  public void setSelectionBoxBounds( Rectangle selBox )
                                                                                                                              {
                                                                                                                                delegee.setSelectionBoxBounds( selBox );
                                                                                                                              }

  public void setSelectionBoxBounds2D( Rectangle2D selBox )
                                                                                                                                {
                                                                                                                                  delegee.setSelectionBoxBounds2D( selBox );
                                                                                                                                }

  public void showPopup( JPopupMenu popupMenu, double localX, double localY )
                                                                                                                                  {
                                                                                                                                    delegee.showPopup( popupMenu, localX, localY );
                                                                                                                                  }

  public Frame getFrame(  )
                                                                                                                                    {
                                                                                                                                      return delegee.getFrame();
                                                                                                                                    }

  public void closeLabelEditor( boolean commitLabel )
                                                                                                                                      {
                                                                                                                                        delegee.closeLabelEditor( commitLabel );
                                                                                                                                      }

  public void openLabelEditor( YLabel label, double x, double y )
                                                                                                                                        {
                                                                                                                                          // All openLabelEditor variants unwrap the label the
                                                                                                                                          // same way. Only the interface label type is
                                                                                                                                          // converted; the coordinates and the listener are
                                                                                                                                          // passed through unchanged.
                                                                                                                                          delegee.openLabelEditor( ( y.view.YLabel ) GraphBase.unwrap(label,y.view.YLabel.class), x, y );
                                                                                                                                        }

  public void openLabelEditor( YLabel label, double x, double y, PropertyChangeListener changeListener )
                                                                                                                                          {
                                                                                                                                            delegee.openLabelEditor( ( y.view.YLabel ) GraphBase.unwrap(label,y.view.YLabel.class), x, y, changeListener );
                                                                                                                                          }

	public void openLabelEditor( YLabel label, double x, double y, PropertyChangeListener changeListener, boolean installFocusListener )
                                                                                                                                            {
                                                                                                                                              delegee.openLabelEditor( ( y.view.YLabel ) GraphBase.unwrap(label,y.view.YLabel.class), x, y, changeListener, installFocusListener );
                                                                                                                                            }

  public void openLabelEditor( YLabel label, double x, double y, PropertyChangeListener changeListener, boolean matchYAxisAngle, boolean installFocusListener )
                                                                                                                                              {
                                                                                                                                                delegee.openLabelEditor( ( y.view.YLabel ) GraphBase.unwrap(label,y.view.YLabel.class), x, y, changeListener, matchYAxisAngle, installFocusListener );
                                                                                                                                              }

  /**
   * The centered variants follow the same pattern, with the label unwrapped and every other
   * argument forwarded as given.
   */
  public void openLabelEditorCentered( YLabel label, double x, double y, PropertyChangeListener changeListener, boolean installFocusListener )
                                                                                                                                                {
                                                                                                                                                  delegee.openLabelEditorCentered( ( y.view.YLabel ) GraphBase.unwrap(label,y.view.YLabel.class), x, y, changeListener, installFocusListener );
                                                                                                                                                }

  public void openLabelEditorCentered( YLabel label, double x, double y, PropertyChangeListener changeListener, boolean matchYAxisAngle, boolean installFocusListener )
                                                                                                                                                  {
                                                                                                                                                    delegee.openLabelEditorCentered( ( y.view.YLabel ) GraphBase.unwrap(label,y.view.YLabel.class), x, y, changeListener, matchYAxisAngle, installFocusListener );
                                                                                                                                                  }

  public Component getComponent(  )
                                                                                                                                                    {
                                                                                                                                                      return delegee.getComponent();
                                                                                                                                                    }

  public Rectangle getVisibleRect(  )
                                                                                                                                                      {
                                                                                                                                                        return delegee.getVisibleRect();
                                                                                                                                                      }

	public Rectangle2D getVisibleRect2D( )
                                                                                                                                                        {
                                                                                                                                                          return delegee.getVisibleRect2D();
                                                                                                                                                        }

  public void print( Graphics g )
                                                                                                                                                          {
                                                                                                                                                            delegee.print( g );
                                                                                                                                                          }

	public void setViewPoint( int x, int y )
                                                                                                                                                            {
                                                                                                                                                              delegee.setViewPoint( x, y );
                                                                                                                                                            }

	public void setViewPoint2D( double x, double y )
                                                                                                                                                              {
                                                                                                                                                                delegee.setViewPoint2D( x, y );
                                                                                                                                                              }

  public Point getViewPoint(  )
                                                                                                                                                                {
                                                                                                                                                                  return delegee.getViewPoint();
                                                                                                                                                                }

  public Point2D getViewPoint2D(  )
                                                                                                                                                                  {
                                                                                                                                                                    return delegee.getViewPoint2D();
                                                                                                                                                                  }

	public View getCurrentView( )
                                                                                                                                                                    {
                                                                                                                                                                      // The view currently in use is returned wrapped as a
                                                                                                                                                                      // View, not as the raw y.view object.
                                                                                                                                                                      return ( View ) GraphBase.wrap( delegee.getCurrentView(), View.class );
                                                                                                                                                                    }

  public void addViewChangeListener( ViewChangeListener vcl )
                                                                                                                                                                      {
                                                                                                                                                                        // The listener is unwrapped before registration.
                                                                                                                                                                        // Only the unwrapped object is held by the
                                                                                                                                                                        // underlying view.
                                                                                                                                                                        delegee.addViewChangeListener( ( y.view.ViewChangeListener ) GraphBase.unwrap(vcl,y.view.ViewChangeListener.class) );
                                                                                                                                                                      }

  public void addDrawable( Drawable d )
                                                                                                                                                                        {
                                                                                                                                                                          // Drawables are stored in their unwrapped form, so
                                                                                                                                                                          // removeDrawable has to unwrap to the same object
                                                                                                                                                                          // for the removal to match.
                                                                                                                                                                          delegee.addDrawable( ( y.view.Drawable ) GraphBase.unwrap(d,y.view.Drawable.class) );
                                                                                                                                                                        }

  /**
   * The collection holds the unwrapped y.view.Drawable objects, not the wrappers that were passed
   * to addDrawable.
   */
  public Collection getDrawables(  )
                                                                                                                                                                          {
                                                                                                                                                                            return delegee.getDrawables();
                                                                                                                                                                          }

  public void removeDrawable( Drawable d )
                                                                                                                                                                            {
                                                                                                                                                                              delegee.removeDrawable( ( y.view.Drawable ) GraphBase.unwrap(d,y.view.Drawable.class) );
                                                                                                                                                                            }

  public void addBackgroundDrawable( Drawable bgd )
                                                                                                                                                                              {
                                                                                                                                                                                // Background drawables are kept in their own list,
                                                                                                                                                                                // separate from addDrawable, and are stored
                                                                                                                                                                                // unwrapped in the same way.
                                                                                                                                                                                delegee.addBackgroundDrawable( ( y.view.Drawable ) GraphBase.unwrap(bgd,y.view.Drawable.class) );
                                                                                                                                                                              }

  /**
   * This collection likewise contains y.view.Drawable objects rather than the wrappers.
   */
  public Collection getBackgroundDrawables(  )
                                                                                                                                                                                {
                                                                                                                                                                                  return delegee.getBackgroundDrawables();
                                                                                                                                                                                }

  public void removeBackgroundDrawable( Drawable bgd )
                                                                                                                                                                                  {
                                                                                                                                                                                    delegee.removeBackgroundDrawable( ( y.view.Drawable ) GraphBase.unwrap(bgd,y.view.Drawable.class) );
                                                                                                                                                                                  }

  public Graph2DRenderer getGraph2DRenderer(  )
                                                                                                                                                                                    {
                                                                                                                                                                                      return ( Graph2DRenderer ) GraphBase.wrap( delegee.getGraph2DRenderer(), Graph2DRenderer.class );
                                                                                                                                                                                    }

  public void setGraph2DRenderer( Graph2DRenderer renderer )
                                                                                                                                                                                      {
                                                                                                                                                                                        delegee.setGraph2DRenderer( ( y.view.Graph2DRenderer ) GraphBase.unwrap(renderer,y.view.Graph2DRenderer.class) );
                                                                                                                                                                                      }

  public void setPaintDetailThreshold( double zoomThreshold )
                                                                                                                                                                                        {
                                                                                                                                                                                          delegee.setPaintDetailThreshold( zoomThreshold );
                                                                                                                                                                                        }

  public double getPaintDetailThreshold(  )
                                                                                                                                                                                          {
                                                                                                                                                                                            return delegee.getPaintDetailThreshold();
                                                                                                                                                                                          }

	/**
	 * World-to-view conversion returns whole view pixels. toWorldCoordX takes int view pixels
	 * back, so a round trip may not give exactly the starting value.
	 */
	public int toViewCoordX( double wx )
                                                                                                                                                                                            {
                                                                                                                                                                                              return delegee.toViewCoordX( wx );
                                                                                                                                                                                            }

	public int toViewCoordY( double wy )
                                                                                                                                                                                              {
                                                                                                                                                                                                return delegee.toViewCoordY( wy );
                                                                                                                                                                                              }

  public double toWorldCoordX( int vx )
                                                                                                                                                                                                {
                                                                                                                                                                                                  return delegee.toWorldCoordX( vx );
                                                                                                                                                                                                }

  public double toWorldCoordY( int vy )
                                                                                                                                                                                                  {
                                                                                                                                                                                                    return delegee.toWorldCoordY( vy );
                                                                                                                                                                                                  }

  public void setBackgroundRenderer( BackgroundRenderer renderer )
                                                                                                                                                                                                    {
                                                                                                                                                                                                      delegee.setBackgroundRenderer( ( y.view.BackgroundRenderer ) GraphBase.unwrap(renderer,y.view.BackgroundRenderer.class) );
                                                                                                                                                                                                    }

  public BackgroundRenderer getBackgroundRenderer(  )
                                                                                                                                                                                                      {
                                                                                                                                                                                                        return ( BackgroundRenderer ) GraphBase.wrap( delegee.getBackgroundRenderer(), BackgroundRenderer.class );
                                                                                                                                                                                                      }

  public void animationPerformed( AnimationEvent event )
                                                                                                                                                                                                        {
                                                                                                                                                                                                          // The interface event is unwrapped to a
                                                                                                                                                                                                          // y.anim.AnimationEvent before the view handles it.
                                                                                                                                                                                                          delegee.animationPerformed( ( y.anim.AnimationEvent ) GraphBase.unwrap(event,y.anim.AnimationEvent.class) );
                                                                                                                                                                                                        }

  public boolean isFocusTraversable(  )
                                                                                                                                                                                                          {
                                                                                                                                                                                                            return delegee.isFocusTraversable();
                                                                                                                                                                                                          }

  public void setToolTipText( String text )
                                                                                                                                                                                                            {
                                                                                                                                                                                                              delegee.setToolTipText( text );
                                                                                                                                                                                                            }

  public JToolTip createToolTip(  )
                                                                                                                                                                                                              {
                                                                                                                                                                                                                return delegee.createToolTip();
                                                                                                                                                                                                              }

  public void focusView( double zoom, Point2D worldPoint, boolean zoomOnContent )
                                                                                                                                                                                                                {
                                                                                                                                                                                                                  delegee.focusView( zoom, worldPoint, zoomOnContent );
                                                                                                                                                                                                                }

  public boolean isAntialiasedPainting(  )
                                                                                                                                                                                                                  {
                                                                                                                                                                                                                    return delegee.isAntialiasedPainting();
                                                                                                                                                                                                                  }

  public void setAntialiasedPainting( boolean enabled )
                                                                                                                                                                                                                    {
                                                                                                                                                                                                                      delegee.setAntialiasedPainting( enabled );
                                                                                                                                                                                                                    }

  public void registerKeyboardAction( ActionListener listener, String command, KeyStroke keyStroke, int forwhat )
                                                                                                                                                                                                                      {
                                                                                                                                                                                                                        delegee.registerKeyboardAction( listener, command, keyStroke, forwhat );
                                                                                                                                                                                                                      }

  public void registerKeyboardAction( ActionListener listener, KeyStroke keyStroke, int forwhat )
                                                                                                                                                                                                                        {
                                                                                                                                                                                                                          delegee.registerKeyboardAction( listener, keyStroke, forwhat );
                                                                                                                                                                                                                        }

	public void unregisterKeyboardAction( KeyStroke keyStroke )
                                                                                                                                                                                                                          {
                                                                                                                                                                                                                            delegee.unregisterKeyboardAction( keyStroke );
                                                                                                                                                                                                                          }

  public void requestFocus(  )
                                                                                                                                                                                                                            {
                                                                                                                                                                                                                              delegee.requestFocus();
                                                                                                                                                                                                                            }

  public void setRenderingHints( RenderingHints rh )
                                                                                                                                                                                                                              {
                                                                                                                                                                                                                                delegee.setRenderingHints( rh );
                                                                                                                                                                                                                              }

  public RenderingHints getRenderingHints(  )
                                                                                                                                                                                                                                {
                                                                                                                                                                                                                                  return delegee.getRenderingHints();
                                                                                                                                                                                                                                }

  public void applyLayout( Layouter workerOrLayouter )
                                                                                                                                                                                                                                  {
                                                                                                                                                                                                                                    // The layouter is unwrapped to a y.layout.Layouter
                                                                                                                                                                                                                                    // and runs against the view's graph.
                                                                                                                                                                                                                                    delegee.applyLayout( ( y.layout.Layouter ) GraphBase.unwrap(workerOrLayouter,y.layout.Layouter.class) );
                                                                                                                                                                                                                                  }

  public void applyLayoutAnimated( Layouter workerOrLayouter )
                                                                                                                                                                                                                                    {
                                                                                                                                                                                                                                      // This is the same unwrap as applyLayout, but the
                                                                                                                                                                                                                                      // work is delegated to the animated variant instead.
                                                                                                                                                                                                                                      delegee.applyLayoutAnimated( ( y.layout.Layouter ) GraphBase.unwrap(workerOrLayouter,y.layout.Layouter.class) );
                                                                                                                                                                                                                                    }
}
