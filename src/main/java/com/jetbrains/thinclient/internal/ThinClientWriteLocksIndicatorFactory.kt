/*
 * Declares a status bar widget factory that adds no members of its own.
 */
package com.jetbrains.thinclient.internal

import com.intellij.openapi.wm.StatusBarWidgetFactory

class ThinClientWriteLocksIndicatorFactory : StatusBarWidgetFactory
