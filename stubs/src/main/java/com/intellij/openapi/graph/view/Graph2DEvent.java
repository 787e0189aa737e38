// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.view;

import java.beans.PropertyChangeEvent;

public abstract class Graph2DEvent extends PropertyChangeEvent {
  public Graph2DEvent(Object source, String propertyName, Object oldValue, Object newValue) { super(source, propertyName, oldValue, newValue); }
}
