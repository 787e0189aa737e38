package com.intellij.cwm.plugin

import java.util.MissingResourceException
import java.util.ResourceBundle

/** Messages of the backend plug-in; a key without a text is returned as is. */
object CodeWithMeBackendBundle {
  fun message(key: String, vararg params: Any): String {
    val pattern = try { ResourceBundle.getBundle("messages.CodeWithMeBackendBundle").getString(key) } catch (e: MissingResourceException) { key }
    return java.text.MessageFormat.format(pattern, *params)
  }
}
