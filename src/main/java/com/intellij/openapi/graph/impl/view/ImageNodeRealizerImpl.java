/*
 * Exposes a y.view.ImageNodeRealizer through the ImageNodeRealizer API by forwarding each call to
 * _delegee, which is also passed to the superclass so inherited realizer behaviour shares its
 * state. Image, URL, Graphics2D and stream arguments go through unchanged. Only createCopy crosses
 * type families, unwrapping its argument and wrapping its result.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.ImageNodeRealizer;
import com.intellij.openapi.graph.view.NodeRealizer;

import java.awt.Graphics2D;
import java.awt.Image;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;

//---------------------------------------------------
// Implementation of y.view.ImageNodeRealizer
//---------------------------------------------------

public class ImageNodeRealizerImpl extends NodeRealizerImpl implements ImageNodeRealizer
{
  /**
   * Kept as a typed reference so image-specific calls reach the delegee without casting the
   * superclass's copy.
   */
  private final y.view.ImageNodeRealizer _delegee;

  public ImageNodeRealizerImpl(final y.view.ImageNodeRealizer _delegee) {
    super(_delegee);
    this._delegee = _delegee;
  }

  public boolean contains(double x, double y) {
    return _delegee.contains(x,y);
  }

  public void setAlphaImageUsed(boolean alphaImageUsed) {
    _delegee.setAlphaImageUsed(alphaImageUsed);
  }

  public boolean isAlphaImageUsed() {
    return _delegee.isAlphaImageUsed();
  }

  public NodeRealizer createCopy(NodeRealizer nodeRealizer) {
    // The source realizer is unwrapped to the y.view type for the delegee, and the copy it returns
    // is wrapped back, so callers only ever see this API's NodeRealizer.
    return (NodeRealizer) GraphBase.wrap(_delegee.createCopy((y.view.NodeRealizer)GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class)), NodeRealizer.class);
  }

  public void setImageURL(URL url) {
    _delegee.setImageURL(url);
  }

  public void setImage(Image image) {
    _delegee.setImage(image);
  }

  public Image getImage() {
    return _delegee.getImage();
  }

  public URL getImageURL() {
    return _delegee.getImageURL();
  }

  public void setToImageSize() {
    _delegee.setToImageSize();
  }

  /**
   * Painting is done by the delegee alone; this wrapper adds nothing before or after.
   */
  public void paintNode(Graphics2D graphics2D) {
    _delegee.paintNode(graphics2D);
  }


  /**
   * Serialization is left wholly to the delegee; nothing belonging to the wrapper itself is
   * written here.
   */
  public void write(ObjectOutputStream objectOutputStream) throws IOException {
    _delegee.write(objectOutputStream);
  }

  /**
   * Reads through the delegee as well, so it expects a stream in the form that write produced.
   */
  public void read(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
    _delegee.read(objectInputStream);
  }

}
