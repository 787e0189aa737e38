// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.io.gml;

public class DefaultParserFactory {
  public DefaultParserFactory() {}
  public y.io.gml.GMLTokenizer.Callback createEdgeParser(y.view.Graph2D a0, y.io.gml.GMLTokenizer.Callback a1) { return null; }
  public y.io.gml.GMLTokenizer.Callback createGMLParser(y.view.Graph2D a0) { return null; }
  public y.io.gml.GMLTokenizer.Callback createGraphParser(y.view.Graph2D a0, y.io.gml.GMLTokenizer.Callback a1) { return null; }
  public y.io.gml.GMLTokenizer.Callback createNodeParser(y.view.Graph2D a0, y.io.gml.GMLTokenizer.Callback a1) { return null; }
}
