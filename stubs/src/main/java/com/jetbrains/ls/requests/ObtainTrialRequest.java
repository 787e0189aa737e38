// Stand-in for the closed licence-server protocol library (not on Maven Central): only the members this project calls.
package com.jetbrains.ls.requests;

public class ObtainTrialRequest extends AbstractRequest {
  public ObtainTrialRequest(Object... fields) {
    super(fields);
  }
}
