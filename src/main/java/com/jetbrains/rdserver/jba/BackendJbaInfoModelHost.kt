/*
 * Exposes account data and account operations to backend code for one client session by delegating
 * to the session's protocol model. The two read-only views are derived from the model's auth-data
 * property and follow its changes. Each suspending operation builds a parameter object, starts the
 * matching remote call on the model, suspends until it answers, and converts the returned model
 * into the platform's account-service type through fromModel.
 */
package com.jetbrains.rdserver.jba

import com.intellij.ide.gdpr.Version
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.service
import com.intellij.ui.JBAccountInfoService.AgreementAcceptanceResult
import com.intellij.ui.JBAccountInfoService.JBAData
import com.intellij.ui.JBAccountInfoService.JbaServiceConfiguration
import com.intellij.ui.JBAccountInfoService.LicenseListResult
import com.intellij.ui.JBAccountInfoService.LoginMode
import com.intellij.ui.JBAccountInfoService.LoginResult
import com.jetbrains.rd.ide.model.GetLicensesParams
import com.jetbrains.rd.ide.model.IssueTrialLicenseParams
import com.jetbrains.rd.ide.model.JbaAuthDataModel
import com.jetbrains.rd.ide.model.JbaInfoModel
import com.jetbrains.rd.ide.model.LoginParams
import com.jetbrains.rd.ide.model.RecordAgreementAcceptanceParams
import com.jetbrains.rd.ide.model.jbaInfoModel
import com.jetbrains.rd.platform.codeWithMe.jba.fromModel
import com.jetbrains.rd.platform.codeWithMe.jba.toModel
import com.jetbrains.rd.util.reactive.IPropertyView
import com.jetbrains.rd.util.reactive.map
import com.jetbrains.rdserver.core.protocol

class BackendJbaInfoModelHost(private val session: ClientAppSession) {
  companion object {
    /**
     * Resolves the instance registered as a service of the given session, so each session has its
     * own host.
     */
    fun getInstance(session: ClientAppSession): BackendJbaInfoModelHost = session.service<BackendJbaInfoModelHost>()
  }

  /**
   * Reads the model from the session's protocol on every call instead of caching it.
   */
  private fun getJbaInfoModel() : JbaInfoModel = session.protocol.jbaInfoModel

  /**
   * Built once at construction, so the session's protocol must already be reachable then; the view
   * recomputes whenever jbaAuthData changes.
   */
  val userData: IPropertyView<JBAData?>  = getJbaInfoModel().jbaAuthData.map { jbaAuthData -> userDataOf(jbaAuthData) }

  private fun userDataOf(jbaAuthData: JbaAuthDataModel?) : JBAData? {
    return when {
      // Missing auth data gives null, and present auth data without a user also gives null.
      jbaAuthData == null -> null
      else -> jbaAuthData.jbaUser?.fromModel()
    }
  }

  /**
   * Follows the same auth-data property as userData, so both views change together.
   */
  val idToken: IPropertyView<String?> = getJbaInfoModel().jbaAuthData.map { jbaAuthData -> idTokenOf(jbaAuthData) }

  private fun idTokenOf(jbaAuthData: JbaAuthDataModel?) : String? {
    return jbaAuthData?.idToken
  }

  suspend fun getServiceConfiguration(): JbaServiceConfiguration? {
    // Unit is passed because this call takes no input.
    val serviceConfigurationModel = getJbaInfoModel().getServiceConfiguration.startSuspending(Unit)
    return serviceConfigurationModel.fromModel()
  }


  suspend fun performLogin(loginMode: LoginMode, authProviderId: String?): LoginResult? {
    val loginParams = LoginParams(loginMode.toModel(), authProviderId)
    val loginResultModel = getJbaInfoModel().performLogin.startSuspending(loginParams)
    return loginResultModel.fromModel()
  }

  suspend fun getAvailableLicenses(productCode: String): LicenseListResult? {
    val getLicensesParams = GetLicensesParams(productCode)
    val loginResultModel = getJbaInfoModel().getAvailableLicenses.startSuspending(getLicensesParams)
    return loginResultModel.fromModel()
  }

  suspend fun issueTrialLicense(productCode: String, consentOptions: List<String>): LicenseListResult? {
    // The constructor takes consent options before the product code, the reverse of this method's
    // parameter order.
    val issueTrialLicenseParams = IssueTrialLicenseParams(consentOptions, productCode)
    val loginResultModel = getJbaInfoModel().issueTrialLicense.startSuspending(issueTrialLicenseParams)
    return loginResultModel.fromModel()
  }

  suspend fun dryRunIssueTrialLicense(productCode: String): LicenseListResult? {
    val getLicensesParams = GetLicensesParams(productCode)
    // The dry run sends the same parameter type as getAvailableLicenses, with only the product
    // code and no consent options.
    val loginResultModel = getJbaInfoModel().issueTrialLicenseDryRun.startSuspending(getLicensesParams)
    return loginResultModel.fromModel()
  }

  suspend fun recordAgreementAcceptance(productCode: String, documentName: String, acceptedVersion: Version): AgreementAcceptanceResult? {
    // The accepted version goes over the protocol as its string form.
    val recordAgreementAcceptanceParams = RecordAgreementAcceptanceParams(productCode, documentName, acceptedVersion.toString())
    val result = getJbaInfoModel().recordAgreementAcceptance.startSuspending(recordAgreementAcceptanceParams)
    return result.fromModel()
  }
}
