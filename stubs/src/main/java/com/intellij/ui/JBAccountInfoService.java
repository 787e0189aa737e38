// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ui;

import java.util.List;

/** The account service's data types. */
public interface JBAccountInfoService {
  enum LoginMode { AUTO, BROWSER, MANUAL }

  record JBAData(String id, String loginName, String email, String presentableName) { }

  record JbaServiceConfiguration(String accountUrl) { }

  record LoginResult(boolean success, JBAData user, String errorMessage) { }

  record LicenseListResult(List<String> licenseIds, String errorMessage) { }

  record AgreementAcceptanceResult(boolean accepted, String errorMessage) { }
}
