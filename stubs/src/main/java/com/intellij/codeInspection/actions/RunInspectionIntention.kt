// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.codeInspection.actions

import com.intellij.codeInsight.intention.IntentionAction

/** The intention that runs an inspection over a scope. */
open class RunInspectionIntention : IntentionAction
