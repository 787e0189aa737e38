// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ide;

import com.intellij.openapi.actionSystem.DataContext;
import com.intellij.openapi.actionSystem.DataKey;
import com.intellij.openapi.actionSystem.DataProvider;
import java.awt.Component;
import javax.swing.JComponent;

/** Data contexts of Swing components: a component answers through the provider registered on it or on a parent. */
public class DataManager {
  private static final String PROVIDER_KEY = "DataManager.provider";
  private static final DataManager INSTANCE = new DataManager();

  public static DataManager getInstance() {
    return INSTANCE;
  }

  public static void registerDataProvider(JComponent component, DataProvider provider) {
    component.putClientProperty(PROVIDER_KEY, provider);
  }

  public DataContext getDataContext(Component component) {
    return new DataContext() {
      @Override
      @SuppressWarnings("unchecked")
      public <T> T getData(DataKey<T> key) {
        for (Component c = component; c != null; c = c.getParent()) {
          Object provider = c instanceof JComponent ? ((JComponent)c).getClientProperty(PROVIDER_KEY) : null;
          Object data = provider instanceof DataProvider ? ((DataProvider)provider).getData(key.getName()) : null;
          if (data != null) return (T)data;
        }
        return null;
      }
    };
  }
}
