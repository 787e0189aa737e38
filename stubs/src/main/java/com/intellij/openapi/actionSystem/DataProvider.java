// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.actionSystem;

/** Answers data-context requests for the component it is registered on (see DataManager). */
public interface DataProvider {
  Object getData(String dataId);
}
