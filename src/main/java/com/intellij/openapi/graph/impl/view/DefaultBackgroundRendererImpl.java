/*
 * Exposes a y.view.DefaultBackgroundRenderer through the DefaultBackgroundRenderer interface. Each
 * call goes to the instance passed to the constructor, which is also handed to GraphBase. Only the
 * view accessors convert types, wrapping and unwrapping between the Graph2DView interface and
 * y.view.Graph2DView. Images, colors, URLs, points and the mode byte pass unchanged.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.DefaultBackgroundRenderer;
import com.intellij.openapi.graph.view.Graph2DView;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.net.URL;

public class DefaultBackgroundRendererImpl extends
		GraphBase implements
		DefaultBackgroundRenderer {
	/**
	 * The same object is given to super; it is kept here with its concrete type so the forwarding
	 * calls need no cast.
	 */
	private final y.view.DefaultBackgroundRenderer _delegee;

	public DefaultBackgroundRendererImpl( final y.view.DefaultBackgroundRenderer delegee ) {
		super( delegee );
		this._delegee = delegee;
	}

	@Override
	public URL getImageResource() {
		return _delegee.getImageResource();
	}

	@Override
	public Graph2DView getView() {
		// The delegate's view is wrapped and cast to Graph2DView. The cast throws
		// ClassCastException if wrap returns another type.
		return (Graph2DView) GraphBase.wrap( _delegee.getView(), Graph2DView.class );
	}

	@Override
	public void setGraph2DView( final Graph2DView view ) {
		_delegee.setGraph2DView( (y.view.Graph2DView) GraphBase.unwrap( view, y.view.Graph2DView.class ) );
	}

	@Override
	public void setImageResource( final URL url ) {
		_delegee.setImageResource( url );
	}

	@Override
	public void setImage( final Image image ) {
		_delegee.setImage( image );
	}

	@Override
	public Image getImage() {
		return _delegee.getImage();
	}

	@Override
	public void setColor( final Color color ) {
		_delegee.setColor( color );
	}

	@Override
	public Color getColor() {
		return _delegee.getColor();
	}

	@Override
	public void setImageOrigin( final double x, final double y ) {
		_delegee.setImageOrigin( x, y );
	}

	@Override
	public Point getImageOrigin() {
		return _delegee.getImageOrigin();
	}

	@Override
	public void setMode( final byte mode ) {
		_delegee.setMode( mode );
	}

	@Override
	public byte getMode() {
		return _delegee.getMode();
	}

	@Override
	public void paint( final Graphics2D graphics, final int x, final int y, final int width, final int height ) {
		_delegee.paint( graphics, x, y, width, height );
	}

}
