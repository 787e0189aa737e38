/*
 * Adapts a y.io.YGFIOHandler to the YGFIOHandler interface and adds DataHandlerImpl, a nested
 * adapter for its data handlers. Handlers are added, looked up and removed by a String key through
 * the outer class. Each handler is unwrapped on the way in and wrapped on the way out, and the
 * mapping from key to handler is kept by the delegate. DataHandlerImpl forwards readData and
 * writeData with object streams, unwrapping both the graph and the associated object.
 */
package com.intellij.openapi.graph.impl.io;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.io.YGFIOHandler;
import com.intellij.openapi.graph.view.Graph2D;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public class YGFIOHandlerImpl extends IOHandlerImpl implements YGFIOHandler {
  private final y.io.YGFIOHandler _delegee;

  public YGFIOHandlerImpl(final y.io.YGFIOHandler delegee) {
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
   * The key string is passed unchanged, so what happens on a duplicate or null key is up to the
   * delegate.
   */
  public void addDataHandler(final String string, final DataHandler dataHandler) {
    _delegee.addDataHandler(string, (y.io.YGFIOHandler.DataHandler) GraphBase.unwrap(dataHandler, y.io.YGFIOHandler.DataHandler.class));

  }

  public DataHandler getDataHandler(final String string) {
    // Whatever the delegate returns for the key, including for a key with no handler, goes through
    // GraphBase.wrap before it is returned.
    return (DataHandler) GraphBase.wrap(_delegee.getDataHandler(string), DataHandler.class);
  }

  public void removeDataHandler(final String string) {
    _delegee.removeDataHandler(string);

  }

  /**
   * The class is static so it can wrap any y.io.YGFIOHandler.DataHandler without needing an outer
   * handler instance.
   */
  public static class DataHandlerImpl extends GraphBase implements DataHandler {
    private final y.io.YGFIOHandler.DataHandler _delegee;

    public DataHandlerImpl(final y.io.YGFIOHandler.DataHandler delegee) {
      super(delegee);
      _delegee = delegee;
    }


    public void readData(final Graph2D graph, final Object object, final ObjectInputStream objectInputStream) throws IOException {
      // The item object also goes through GraphBase.unwrap, with Object as the target type, before
      // it reaches the delegate. The ObjectInputStream is passed as is.
      _delegee.readData((y.view.Graph2D) GraphBase.unwrap(graph, y.view.Graph2D.class), GraphBase.unwrap(object, Object.class), objectInputStream);

    }

    public void writeData(final Graph2D graph, final Object object, final ObjectOutputStream objectOutputStream) throws IOException {
      // This mirrors readData: the graph and the object are unwrapped, and the ObjectOutputStream
      // is passed unchanged.
      _delegee.writeData((y.view.Graph2D) GraphBase.unwrap(graph, y.view.Graph2D.class), GraphBase.unwrap(object, Object.class), objectOutputStream);

    }

  }
}
