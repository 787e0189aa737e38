// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.view.hierarchy;

import com.intellij.openapi.graph.view.DefaultGraph2DFactory;

public interface DefaultHierarchyGraphFactory extends DefaultGraph2DFactory {
}
