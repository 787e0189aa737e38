/*
 * Exposes a y.io.ZipGraphMLIOHandler through the ZipGraphMLIOHandler interface, building on the
 * GraphML handler wrapper. The format name, extension, read and write are overridden to call the
 * delegate held here. Each graph is unwrapped to y.view.Graph2D before the call.
 */
package com.intellij.openapi.graph.impl.io;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.io.ZipGraphMLIOHandler;
import com.intellij.openapi.graph.view.Graph2D;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ZipGraphMLIOHandlerImpl extends GraphMLIOHandlerImpl implements ZipGraphMLIOHandler {
  private final y.io.ZipGraphMLIOHandler _delegee;

  public ZipGraphMLIOHandlerImpl(final y.io.ZipGraphMLIOHandler delegee) {
    super(delegee);
    _delegee = delegee;
  }


  public String getFileFormatString() {
    return _delegee.getFileFormatString();
  }

  public String getFileNameExtension() {
    return _delegee.getFileNameExtension();
  }

  /**
   * The stream goes to the delegate exactly as given; this wrapper neither buffers it nor closes
   * it.
   */
  public void read(final Graph2D graph, final InputStream inputStream) throws IOException {
    _delegee.read((y.view.Graph2D) GraphBase.unwrap(graph, y.view.Graph2D.class), inputStream);

  }

  public void write(final Graph2D graph, final OutputStream outputStream) throws IOException {
    _delegee.write((y.view.Graph2D) GraphBase.unwrap(graph, y.view.Graph2D.class), outputStream);

  }

}
