// Stand-in for the IDE protocol model (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.Property
import java.util.WeakHashMap

data class JbaUserModel(val id: String, val loginName: String, val email: String?, val presentableName: String?)
data class JbaAuthDataModel(val jbaUser: JbaUserModel?, val idToken: String?)
data class JbaServiceConfigurationModel(val accountUrl: String?)
enum class LoginModeModel { AUTO, BROWSER, MANUAL }
data class LoginParams(val loginMode: LoginModeModel, val authProviderId: String?)
data class LoginResultModel(val success: Boolean, val user: JbaUserModel?, val errorMessage: String?)
data class GetLicensesParams(val productCode: String)
data class IssueTrialLicenseParams(val consentOptions: List<String>, val productCode: String)
data class LicenseListResultModel(val licenseIds: List<String>, val errorMessage: String?)
data class RecordAgreementAcceptanceParams(val productCode: String, val documentName: String, val acceptedVersion: String)
data class AgreementAcceptanceResultModel(val accepted: Boolean, val errorMessage: String?)

/** The account part of a client's protocol: the client answers each call from its own account service. */
class JbaInfoModel {
  val jbaAuthData: IProperty<JbaAuthDataModel?> = Property(null)
  val getServiceConfiguration: ModelCall<Unit, JbaServiceConfigurationModel?> = ModelCall()
  val performLogin: ModelCall<LoginParams, LoginResultModel?> = ModelCall()
  val getAvailableLicenses: ModelCall<GetLicensesParams, LicenseListResultModel?> = ModelCall()
  val issueTrialLicense: ModelCall<IssueTrialLicenseParams, LicenseListResultModel?> = ModelCall()
  val issueTrialLicenseDryRun: ModelCall<GetLicensesParams, LicenseListResultModel?> = ModelCall()
  val recordAgreementAcceptance: ModelCall<RecordAgreementAcceptanceParams, AgreementAcceptanceResultModel?> = ModelCall()
}

private val jbaInfoModels = WeakHashMap<IProtocol, JbaInfoModel>()

val IProtocol.jbaInfoModel: JbaInfoModel
  get() = synchronized(jbaInfoModels) { jbaInfoModels.getOrPut(this) { JbaInfoModel() } }
