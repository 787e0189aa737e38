/*
 * Writes a graph to a file as SVG, or as compressed SVGZ when the extension matches "svgz".
 */
package com.intellij.openapi.graph.impl;

import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.graph.GraphSvgExporter;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.util.io.FileUtil;

import java.io.IOException;

import yext.svg.io.SVGIOHandler;
import yext.svg.io.SVGZIOHandler;

public class GraphSvgExporterImpl extends GraphSvgExporter {
  private final static Logger LOG = Logger.getInstance(GraphSvgExporter.class.getName());

  @Override
  public void exportToSvg(Graph2D _graph, String filename, String extension) throws Exception {
    // The API graph is unwrapped to the y.view.Graph2D that the SVG handler writes.
    final y.view.Graph2D graph = (y.view.Graph2D)GraphBase.unwrap(_graph, y.view.Graph2D.class);
    assert graph != null;
    // FileUtil.namesEqual selects the SVGZ handler for a matching extension; any other extension
    // gets plain SVG output.
    SVGIOHandler svgh = FileUtil.namesEqual( "svgz",extension) ? new SVGZIOHandler() : new SVGIOHandler();
    try {
      svgh.write(graph, filename);
    }
    catch (IOException e) {
      // An IOException is logged and rethrown, so callers see the failure. Other
      // exceptions still propagate through the throws clause.
      LOG.error(e);
      throw e;
    }
  }
}
