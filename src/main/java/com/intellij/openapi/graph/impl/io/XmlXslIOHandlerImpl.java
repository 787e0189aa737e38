/*
 * Wraps a y.io.XmlXslIOHandler behind the XmlXslIOHandler interface, forwarding format queries,
 * the XSL source and the reader delegate to it. The reader delegate is accepted as a
 * GraphMLIOHandler and unwrapped. It is returned after wrapping as a general IOHandler, so reading
 * it back yields the broader type. Reading and writing unwrap the graph and pass streams through
 * unchanged.
 */
package com.intellij.openapi.graph.impl.io;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.io.GraphMLIOHandler;
import com.intellij.openapi.graph.io.IOHandler;
import com.intellij.openapi.graph.io.XmlXslIOHandler;
import com.intellij.openapi.graph.view.Graph2D;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.transform.Source;

public class XmlXslIOHandlerImpl extends IOHandlerImpl implements XmlXslIOHandler {
  private final y.io.XmlXslIOHandler _delegee;

  public XmlXslIOHandlerImpl(final y.io.XmlXslIOHandler delegee) {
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
   * The answer comes from the delegate; this wrapper does not inspect the XSL source itself.
   */
  public boolean canWrite() {
    return _delegee.canWrite();
  }

  /**
   * Source is a javax.xml.transform type used on both sides, so it is passed without unwrapping.
   */
  public void setXslSource(final Source xslSource) {
    _delegee.setXslSource(xslSource);
  }

  public Source getXslSource() {
    return _delegee.getXslSource();
  }

  public void setReaderDelegate(final GraphMLIOHandler readerDelegate) {
    _delegee.setReaderDelegate((y.io.GraphMLIOHandler) GraphBase.unwrap(readerDelegate, y.io.GraphMLIOHandler.class));
  }

  public IOHandler getReaderDelegate() {
    // The result is typed as IOHandler, not GraphMLIOHandler, so callers that need the GraphML
    // type must cast.
    return (IOHandler) GraphBase.wrap(_delegee.getReaderDelegate(), IOHandler.class);
  }

  public void write(final Graph2D graph, final OutputStream outputStream) throws IOException {
    _delegee.write((y.view.Graph2D) GraphBase.unwrap(graph, y.view.Graph2D.class), outputStream);

  }

  public void read(final Graph2D graph, final InputStream inputStream) throws IOException {
    _delegee.read((y.view.Graph2D) GraphBase.unwrap(graph, y.view.Graph2D.class), inputStream);

  }

}
