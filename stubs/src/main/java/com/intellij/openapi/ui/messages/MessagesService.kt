// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.ui.messages

import com.intellij.openapi.project.Project
import javax.swing.Icon

/** Shows message dialogs; the stand-in host has no UI, so it prints the message and answers the first option. */
open class MessagesService {
  open fun showMessageDialog(project: Project?, message: String?, title: String?, options: Array<String>, icon: Icon?,
                             doNotAskOption: Any?): Int {
    println("$title: $message")
    return 0
  }

  companion object {
    private val instance = MessagesService()

    @JvmStatic fun getInstance(): MessagesService = instance
  }
}
