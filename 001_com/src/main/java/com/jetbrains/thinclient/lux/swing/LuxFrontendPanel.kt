package com.jetbrains.thinclient.lux.swing

import javax.swing.JPanel

/** The Swing panel a remote (LUX) component of the backend is drawn in; [luxId] names the backend component. */
open class LuxFrontendPanel(val luxId: String) : JPanel()
