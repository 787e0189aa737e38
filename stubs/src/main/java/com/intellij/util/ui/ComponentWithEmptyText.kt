// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.util.ui

/** A component that shows a status text while it has nothing else to show. */
interface ComponentWithEmptyText {
  val emptyText: StatusText
}
