// Stand-in for the closed licence-server protocol library (not on Maven Central): only the members this project calls.
package com.jetbrains.ls.requests;

/** A licence-server request: its fields in the order given, plus the build number. Nothing sends it here. */
public abstract class AbstractRequest {
  private final Object[] fields;
  private String buildNumber;

  protected AbstractRequest(Object... fields) {
    this.fields = fields;
  }

  public void setBuildNumber(String buildNumber) {
    this.buildNumber = buildNumber;
  }
}
