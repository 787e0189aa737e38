/*
 * Adapts the ImageNodePainter API onto a y.view.ImageNodePainter held as _delegee, and each method
 * forwards one call to it. Graph-API types pass through GraphBase.unwrap on the way in and
 * GraphBase.wrap on the way out. Plain AWT and URL values pass unchanged.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.ImageNodePainter;
import com.intellij.openapi.graph.view.NodeRealizer;

import java.awt.Image;
import java.net.URL;

//---------------------------------------------------
// Implementation of y.view.ImageNodePainter
//---------------------------------------------------

public class ImageNodePainterImpl extends AbstractCustomNodePainterImpl implements ImageNodePainter {
    /**
     * The same object given to the superclass, so inherited methods and the ones here act on one
     * shared delegee.
     */
    private final y.view.ImageNodePainter _delegee;

    public ImageNodePainterImpl(final y.view.ImageNodePainter _delegee) {
        super(_delegee);
        this._delegee = _delegee;
    }


    public void setImageURL(URL imageURL) {
        _delegee.setImageURL(imageURL);
    }

    public URL getImageURL() {
        return _delegee.getImageURL();
    }

    public void setImage(Image aImage) {
        _delegee.setImage(aImage);
    }

    public Image getImage() {
        return _delegee.getImage();
    }

    public Object getInterpolationPolicy() {
        // The interpolation key is typed as Object on both sides, yet still goes through wrap so
        // callers receive this API's form of it.
        return GraphBase.wrap(_delegee.getInterpolationPolicy(), Object.class);
    }

    public void setInterpolationPolicy(Object interpolationPolicyKey) {
        // Unwraps the key back to the delegee's form, mirroring the wrap in the getter so a value
        // read can be set again.
        _delegee.setInterpolationPolicy((Object)GraphBase.unwrap(interpolationPolicyKey, Object.class));
    }

    public boolean contains(NodeRealizer nodeRealizer, double x, double y) {
        // Only the realizer is unwrapped; the x and y coordinates reach the delegee exactly as
        // given.
        return _delegee.contains((y.view.NodeRealizer)GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class), x, y);
    }

    public void setAlphaImageUsed(boolean alphaImageUsed) {
        _delegee.setAlphaImageUsed(alphaImageUsed);
    }
}
