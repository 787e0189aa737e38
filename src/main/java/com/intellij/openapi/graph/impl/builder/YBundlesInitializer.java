package com.intellij.openapi.graph.impl.builder;

/**
 * Called once from GraphBase's static initialiser, before anything is wrapped. The graph library
 * in use needs no resource bundles set up, so there is nothing to do.
 */
public class YBundlesInitializer {
    public static void init() {
    }
}
