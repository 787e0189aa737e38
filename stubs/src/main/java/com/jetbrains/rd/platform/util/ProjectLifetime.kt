// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.platform.util

import com.intellij.openapi.project.Project
import com.jetbrains.rd.util.lifetime.Lifetime

/** The project's lifetime (the stand-in keeps projects open for the whole run). */
val Project.lifetime: Lifetime get() = Lifetime.Eternal
