// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ui.content

/** Hears contents come and go. */
interface ContentManagerListener {
  fun contentAdded(event: ContentManagerEvent) {}
}

class ContentManagerEvent(val content: Content)
