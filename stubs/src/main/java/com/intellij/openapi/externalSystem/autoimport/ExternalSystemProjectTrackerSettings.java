// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.externalSystem.autoimport;

public interface ExternalSystemProjectTrackerSettings {
  enum AutoReloadType { ALL, SELECTIVE, NONE }
}
