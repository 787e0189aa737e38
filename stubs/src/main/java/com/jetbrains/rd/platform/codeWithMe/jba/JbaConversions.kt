// Stand-in for the remote-dev platform (not on Maven Central): only the members this project calls.
// Conversions between the account service's types and their protocol models.
package com.jetbrains.rd.platform.codeWithMe.jba

import com.intellij.ui.JBAccountInfoService
import com.jetbrains.rd.ide.model.*

fun JbaUserModel.fromModel(): JBAccountInfoService.JBAData = JBAccountInfoService.JBAData(id, loginName, email, presentableName)

fun JbaServiceConfigurationModel?.fromModel(): JBAccountInfoService.JbaServiceConfiguration? =
  this?.let { JBAccountInfoService.JbaServiceConfiguration(it.accountUrl) }

fun LoginResultModel?.fromModel(): JBAccountInfoService.LoginResult? =
  this?.let { JBAccountInfoService.LoginResult(it.success, it.user?.fromModel(), it.errorMessage) }

fun LicenseListResultModel?.fromModel(): JBAccountInfoService.LicenseListResult? =
  this?.let { JBAccountInfoService.LicenseListResult(it.licenseIds, it.errorMessage) }

fun AgreementAcceptanceResultModel?.fromModel(): JBAccountInfoService.AgreementAcceptanceResult? =
  this?.let { JBAccountInfoService.AgreementAcceptanceResult(it.accepted, it.errorMessage) }

fun JBAccountInfoService.LoginMode.toModel(): LoginModeModel = LoginModeModel.valueOf(name)
