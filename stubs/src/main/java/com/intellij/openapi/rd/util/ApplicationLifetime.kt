// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.rd.util

import com.intellij.openapi.application.Application
import com.jetbrains.rd.util.lifetime.Lifetime

/** The application's lifetime: the stand-in application lives as long as the process. */
val Application.lifetime: Lifetime get() = Lifetime.Eternal
