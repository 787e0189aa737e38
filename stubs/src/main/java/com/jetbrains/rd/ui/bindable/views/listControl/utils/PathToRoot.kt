// Stand-in for the remote-dev UI library (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.ui.bindable.views.listControl.utils

import java.awt.Component

/** This component and its parents up to the window. */
fun Component.pathToRoot(): Sequence<Component> = generateSequence(this) { it.parent }
