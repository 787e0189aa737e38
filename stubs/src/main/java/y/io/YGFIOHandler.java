// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.io;

public class YGFIOHandler extends y.io.IOHandler {
  public YGFIOHandler() {}
  public void addDataHandler(java.lang.String a0, y.io.YGFIOHandler.DataHandler a1) { }
  public y.io.YGFIOHandler.DataHandler getDataHandler(java.lang.String a0) { return null; }
  public void removeDataHandler(java.lang.String a0) { }
  public static class DataHandler {
    public DataHandler() {}
    public void readData(y.view.Graph2D a0, java.lang.Object a1, java.io.ObjectInputStream a2) { }
    public void writeData(y.view.Graph2D a0, java.lang.Object a1, java.io.ObjectOutputStream a2) { }
  }
}
