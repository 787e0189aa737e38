// Stand-in for the closed licence-server protocol library (not on Maven Central): only the members this project calls.
package com.jetbrains.ls.requests;

public class ObtainAnonTrialRequest extends AbstractRequest {
  public ObtainAnonTrialRequest(Object... fields) {
    super(fields);
  }
}
