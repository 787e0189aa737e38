// Stand-in for the host IDE platform (not on Maven Central): the name callers import for the dumb-aware action base.
package com.intellij.openapi.project

typealias DumbAwareAction = com.intellij.openapi.actionSystem.DumbAwareAction
