// Stand-in for the host IDE platform (not on Maven Central): the application of the stand-in host, only the members this project calls.
package com.intellij.openapi.application

import com.intellij.ide.plugins.PluginDescriptors
import com.intellij.openapi.Disposable
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.components.ComponentManager
import com.intellij.openapi.components.ServiceContainer
import com.intellij.openapi.util.Disposer
import com.intellij.openapi.util.UserDataHolder
import com.intellij.util.messages.Topic
import java.util.concurrent.CopyOnWriteArrayList
import javax.swing.SwingUtilities

/** The running application: its services, its listeners and its UI thread. */
interface Application : ComponentManager, UserDataHolder {
  val isInternal: Boolean
  val isHeadlessEnvironment: Boolean
  val isUnitTestMode: Boolean

  fun addApplicationListener(listener: ApplicationListener, parent: Disposable)
  fun runWriteAction(action: Runnable)
  fun invokeLater(runnable: Runnable)
  fun invokeLater(runnable: Runnable, state: ModalityState) = invokeLater(runnable)
  fun invokeAndWait(runnable: Runnable)
  fun exit(force: Boolean, exitConfirmed: Boolean, restart: Boolean)
  fun exit() = exit(false, false, false)
}

/** The stand-in application: a service container read from plugin.xml; exiting ends the JVM with code 0. */
open class ApplicationImpl : ServiceContainer("applicationService"), Application {
  private val listeners = CopyOnWriteArrayList<ApplicationListener>()
  override val isInternal = java.lang.Boolean.getBoolean("idea.is.internal")
  override val isHeadlessEnvironment = java.awt.GraphicsEnvironment.isHeadless()
  override val isUnitTestMode = java.lang.Boolean.getBoolean("idea.is.unit.test")

  init {
    // Subscribes each <applicationListener class=".." topic=".."/> of plugin.xml; one that cannot be loaded is logged and skipped.
    for (entry in PluginDescriptors.elements("applicationListener")) {
      try {
        @Suppress("UNCHECKED_CAST")
        val topic = Class.forName(entry["topic"]).getField("TOPIC").get(null) as Topic<Any>
        messageBus.connect(this).subscribe(topic, instantiate(Class.forName(entry["class"])))
      }
      catch (e: ReflectiveOperationException) {
        Logger.getInstance(ApplicationImpl::class.java).error("Cannot subscribe ${entry["class"]}", e)
      }
      catch (e: LinkageError) {
        Logger.getInstance(ApplicationImpl::class.java).error("Cannot subscribe ${entry["class"]}", e)
      }
    }
  }

  override fun addApplicationListener(listener: ApplicationListener, parent: Disposable) {
    listeners.add(listener)
    Disposer.register(parent) { listeners.remove(listener) }
  }

  override fun runWriteAction(action: Runnable) {
    listeners.forEach { it.writeActionStarted(action) }
    try {
      action.run()
    }
    finally {
      listeners.forEach { it.afterWriteActionFinished(action) }
    }
  }

  override fun invokeLater(runnable: Runnable) = SwingUtilities.invokeLater(runnable)

  override fun invokeAndWait(runnable: Runnable) {
    if (SwingUtilities.isEventDispatchThread()) runnable.run() else SwingUtilities.invokeAndWait(runnable)
  }

  override fun exit(force: Boolean, exitConfirmed: Boolean, restart: Boolean) {
    Disposer.dispose(this)
    kotlin.system.exitProcess(0)
  }
}

object ApplicationManager {
  private var application: Application? = null

  @JvmStatic
  @Synchronized
  fun getApplication(): Application = application ?: ApplicationImpl().also { application = it }

  /** Replaces the application (the launcher and tests set up a fresh one). */
  @JvmStatic
  @Synchronized
  fun setApplication(app: Application?) { application = app }
}
