// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.util

import com.intellij.openapi.application.Application
import com.intellij.openapi.application.ApplicationManager

/** The running application. */
val application: Application
  get() = ApplicationManager.getApplication()
