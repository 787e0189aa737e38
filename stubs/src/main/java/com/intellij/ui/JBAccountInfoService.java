// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ui;

import com.intellij.util.messages.Topic;

import java.time.Instant;
import java.util.List;

/** The account service's data types. */
public interface JBAccountInfoService {
  enum LoginMode { AUTO, BROWSER, MANUAL }

  record JBAData(String id, String loginName, String email, String presentableName) { }

  record JbaServiceConfiguration(String accountUrl) {
    public JbaServiceConfiguration(String clientId, String redirectUri, String aiConfig, List<JbaOAuthProvider> oauthProviders) {
      this(redirectUri);
    }
  }

  record JbaOAuthProvider(String id, String authorizationUrl, String originalLicenseeKey, String state) { }

  record JbaLicense(String licenseId, String code, LicenseKind kind, LicenseeType licenseeType, LicensePack licensePack,
                    String productCode, Instant expiresOn) { }

  enum LicenseKind { TRIAL, FREE, STANDARD }

  enum LicenseeType { COMPANY, INDIVIDUAL, STUDENT, CLASSROOM, UNKNOWN }

  enum LicensePack { ALL_PRODUCTS_PACK, DOTULTIMATE, STUDENT, NONE }

  interface AuthStateListener {
    Topic<AuthStateListener> TOPIC = new Topic<>(AuthStateListener.class);

    void authStateChanged(JBAData data);
  }

  record LoginResult(boolean success, JBAData user, String errorMessage) { }

  record LicenseListResult(List<String> licenseIds, String errorMessage) {
    public record LicenseList(List<JbaLicense> licenses) { }
  }

  record AgreementAcceptanceResult(boolean accepted, String errorMessage) { }
}
