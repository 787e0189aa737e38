// Stand-in for the closed licence-server protocol library (not on Maven Central): only the members this project calls.
package com.jetbrains.ls.requests;

public class ObtainTrialDryRunRequest extends AbstractRequest {
  public ObtainTrialDryRunRequest(Object... fields) {
    super(fields);
  }
}
