package com.jetbrains.rdserver.ui.intentions

import com.intellij.openapi.project.Project

/** The property form of the host's `isDisposed()` that this package reads. */
internal val Project.isDisposed: Boolean
  get() = isDisposed()
