// Stand-in for the remote-dev UI layer (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.ui.bindable

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.util.lifetime.Lifetime
import javax.swing.JComponent
import javax.swing.JPanel

/** The Swing view of a backend control, bound while [lifetime] lasts (the stand-in draws an empty panel named after the control). */
fun BeControl.getView(lifetime: Lifetime): JComponent = JPanel().also { it.name = controlId.value }
