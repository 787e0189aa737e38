/*
 * Exposes a y.io.XGMLIOHandler through the XGMLIOHandler interface, extending the GML handler
 * wrapper and overriding format queries, reading and writing to call the delegate held here. Each
 * graph argument is unwrapped to y.view.Graph2D before the call. Streams and strings pass
 * unchanged, and any IOException from the delegate reaches the caller.
 */
package com.intellij.openapi.graph.impl.io;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.io.XGMLIOHandler;
import com.intellij.openapi.graph.view.Graph2D;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class XGMLIOHandlerImpl extends GMLIOHandlerImpl implements XGMLIOHandler {
  /**
   * This is the same object passed to super(delegee), held with the XGML type.
   */
  private final y.io.XGMLIOHandler _delegee;

  public XGMLIOHandlerImpl(final y.io.XGMLIOHandler delegee) {
    super(delegee);
    _delegee = delegee;
  }


  public String getFileFormatString() {
    return _delegee.getFileFormatString();
  }

  public String getFileNameExtension() {
    return _delegee.getFileNameExtension();
  }

  public void write(final Graph2D graph, final OutputStream outputStream) throws IOException {
    _delegee.write((y.view.Graph2D) GraphBase.unwrap(graph, y.view.Graph2D.class), outputStream);

  }

  public void read(final Graph2D graph, final InputStream inputStream) throws IOException {
    _delegee.read((y.view.Graph2D) GraphBase.unwrap(graph, y.view.Graph2D.class), inputStream);

  }

  /**
   * This overload reads from a String instead of a stream, and the string is handed to the
   * delegate as given.
   */
  public void read(final Graph2D graph, final String string) throws IOException {
    _delegee.read((y.view.Graph2D) GraphBase.unwrap(graph, y.view.Graph2D.class), string);

  }

}
