// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.wm.impl.status.widget;

import com.intellij.openapi.components.Service;
import com.intellij.openapi.wm.StatusBarWidgetFactory;

import java.util.ArrayList;
import java.util.List;

@Service(Service.Level.PROJECT)
public class StatusBarWidgetsManager {
  private final List<Class<? extends StatusBarWidgetFactory>> updated = new ArrayList<>();

  public void updateWidget(Class<? extends StatusBarWidgetFactory> factoryExtension) {
    updated.add(factoryExtension);
  }

  public List<Class<? extends StatusBarWidgetFactory>> getUpdated() {
    return updated;
  }
}
