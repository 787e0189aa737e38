// Stand-in for the closed licence-server protocol library (not on Maven Central): only the members this project calls.
package com.jetbrains.ls.requests;

public class ObtainFreeLicenseRequest extends AbstractRequest {
  public ObtainFreeLicenseRequest(Object... fields) {
    super(fields);
  }
}
