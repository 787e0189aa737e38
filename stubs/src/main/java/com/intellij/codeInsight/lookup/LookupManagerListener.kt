// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.codeInsight.lookup

import com.intellij.util.messages.Topic

/** Told when another completion popup becomes the active one (null: none is). */
fun interface LookupManagerListener {
  fun activeLookupChanged(oldLookup: Lookup?, newLookup: Lookup?)

  companion object {
    @JvmField val TOPIC: Topic<LookupManagerListener> = Topic(LookupManagerListener::class.java)
  }
}
