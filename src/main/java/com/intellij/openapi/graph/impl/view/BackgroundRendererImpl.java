/*
 * Adapts a y.view.BackgroundRenderer to the facade BackgroundRenderer interface, passing each
 * paint call with its Graphics2D and int region straight to the delegee.
 */
package com.intellij.openapi.graph.impl.view;

public class BackgroundRendererImpl extends com.intellij.openapi.graph.impl.GraphBase implements com.intellij.openapi.graph.view.BackgroundRenderer {
  private final y.view.BackgroundRenderer _delegee;

  public BackgroundRendererImpl(final y.view.BackgroundRenderer delegee) {
    super(delegee);
    this._delegee = delegee;
  }


  public void paint(java.awt.Graphics2D _graphics2D, int _x, int _y, int _width, int _height){
    _delegee.paint(_graphics2D, _x, _y, _width, _height);
  }

}
