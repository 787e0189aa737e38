/*
 * An IDE action that is enabled and visible only when the availability service reports true, and
 * that, when triggered, looks up a field and a method through ReflectionHelper by numeric
 * identifiers and a shared key. It then invokes that method on the field's value with arguments
 * built from a second key. After a successful call with no current connection session, it updates
 * the control flags.
 */
package com.intellij.cwm.actions

import com.intellij.cwm.connection.ConnectionSession
import com.intellij.cwm.plugin.common.CodeWithMeAvailabilityService
import com.intellij.cwm.plugin.common.actions.CWMBaseAction
import com.intellij.openapi.actionSystem.ActionUpdateThread
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.project.DumbAware
import com.jetbrains.codeWithMe.model.ReflectionHelper
import java.lang.reflect.InvocationTargetException

class CwmReflectiveAction : AnAction(), CWMBaseAction, DumbAware {
  override fun update(e: AnActionEvent) {
    val flags = ControlFlags.flags()
    e.presentation.isEnabledAndVisible = CodeWithMeAvailabilityService.isAvailable()
    if (flags != null) {
      ConnectionSession.updateFlags(IntArray(4))
    }
  }

  override fun actionPerformed(e: AnActionEvent) {
    val key = 21245865616069L
    val argsKey = key xor 0x6266edc2a61aL
    ControlFlags.flags()
    // Passing null to get reads the field without an instance, so the field is expected to be
    // static.
    val host = ReflectionHelper.findField(-2302557478136522005L, key).get(null)
    val args = ReflectionHelper.buildArgs(null, argsKey)
    val method = ReflectionHelper.findMethod(-2164989812028239095L, key)
    // Rethrow the invoked method's own exception instead of the reflection wrapper
    try {
      // The spread operator passes the built array as the method's individual arguments.
      method.invoke(host, *args)
    } catch (ex: InvocationTargetException) {
      throw ex.targetException
    }
    // This is reached only if the invoked method returned normally.
    if (ConnectionSession.currentSession() == null) {
      ControlFlags.updateFlags(IntArray(5))
    }
  }

  /**
   * BGT makes the platform call update on a background thread rather than the UI thread.
   */
  override fun getActionUpdateThread() = ActionUpdateThread.BGT
}
