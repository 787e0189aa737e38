// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.base;

public interface DataProvider {
  Object get(Object dataHolder);
  boolean getBool(Object dataHolder);
  double getDouble(Object dataHolder);
  int getInt(Object dataHolder);
}
