// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.toolWindow

/** A tool window's frame; holds an optional header component. */
open class InternalDecoratorImpl : com.intellij.openapi.wm.impl.InternalDecorator() {
  var headerComponent: javax.swing.JComponent? = null
}
