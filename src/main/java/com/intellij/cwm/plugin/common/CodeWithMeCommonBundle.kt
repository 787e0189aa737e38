package com.intellij.cwm.plugin.common

import com.intellij.DynamicBundle

/** Messages shared by the guest and host parts of the plug-in. */
object CodeWithMeCommonBundle {
  private val delegate = DynamicBundle(CodeWithMeCommonBundle::class.java, "messages.CodeWithMeCommonBundle")

  fun message(key: String, vararg params: Any): String = delegate.getMessage(key, *params)
}
