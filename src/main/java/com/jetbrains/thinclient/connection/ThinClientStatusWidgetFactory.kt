/*
 * Declares a status-bar widget factory with no body of its own.
 */
package com.jetbrains.thinclient.connection

import com.intellij.openapi.wm.StatusBarWidgetFactory

class ThinClientStatusWidgetFactory : StatusBarWidgetFactory
