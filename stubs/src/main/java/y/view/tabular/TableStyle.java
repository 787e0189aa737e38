// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view.tabular;

/**
 * Every color and stroke getter gives null. SimpleStyle's readExternal and writeExternal move no
 * data, and the GraphML handlers are empty, unlike y.*, where SimpleStyle returns and stores its
 * configured values.
 */
public class TableStyle {
  public TableStyle() {}
  public java.awt.Color getBorderFillColor(y.view.NodeRealizer a0) { return null; }
  public java.awt.Color getBorderLineColor(y.view.NodeRealizer a0) { return null; }
  public java.awt.Stroke getBorderLineType(y.view.NodeRealizer a0) { return null; }
  public java.awt.Color getFillColor(y.view.NodeRealizer a0) { return null; }
  public java.awt.Color getLineColor(y.view.NodeRealizer a0) { return null; }
  public java.awt.Stroke getLineType(y.view.NodeRealizer a0) { return null; }
  public static class SimpleStyle {
    public SimpleStyle() {}
    public java.awt.Color getBorderFillColor(y.view.NodeRealizer a0) { return null; }
    public java.awt.Color getBorderLineColor(y.view.NodeRealizer a0) { return null; }
    public java.awt.Stroke getBorderLineType(y.view.NodeRealizer a0) { return null; }
    public java.awt.Color getFillColor(y.view.NodeRealizer a0) { return null; }
    public java.awt.Color getLineColor(y.view.NodeRealizer a0) { return null; }
    public java.awt.Stroke getLineType(y.view.NodeRealizer a0) { return null; }
    public void readExternal(java.io.ObjectInput a0) { }
    public void writeExternal(java.io.ObjectOutput a0) { }
  }
  public static class SimpleStyleDeserializer {
    public SimpleStyleDeserializer() {}
    public void onHandleDeserialization(y.io.graphml.input.DeserializationEvent a0) { }
  }
  public static class SimpleStyleSerializer {
    public SimpleStyleSerializer() {}
    public void onHandleSerialization(y.io.graphml.output.SerializationEvent a0) { }
  }
}
