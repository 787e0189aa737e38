/*
 * Tests RustRover pieces as the platform loads them: classes named in plugin descriptors are
 * created by name, and services and actions are found through their managers. It covers the
 * settings page, the startup activity that adds find masks, the reveal group's ordering, the
 * primary IDE languages and the dialog background images.
 */
package com.intellij.rustrover

import com.intellij.find.FindSettings
import com.intellij.ide.plugins.PluginDescriptors
import com.intellij.lang.IdeLanguageCustomization
import com.intellij.lang.Language
import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.actionSystem.DefaultActionGroup
import com.intellij.openapi.actionSystem.Presentation
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.options.SearchableConfigurable
import com.intellij.openapi.project.ProjectManager
import com.intellij.openapi.startup.ProjectActivity
import com.intellij.openapi.wm.impl.DialogBackgroundImageProviderBase
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class RustRoverTest {
  /**
   * Finds the first descriptor element of the tag whose attribute names cls, then loads that class
   * and calls its no-argument constructor. The call throws if no element matches.
   */
  private fun registered(tag: String, attribute: String, cls: String) =
    Class.forName(PluginDescriptors.elements(tag).first { it[attribute] == cls }[attribute]).getDeclaredConstructor().newInstance()

  @Test
  fun `settings page reads its name from the bundle and has no UI`() {
    val page = registered("applicationConfigurable", "instance", DynamicAnalysisConfigurable::class.java.name) as SearchableConfigurable
    assertEquals("dynamic.analysis.tools", page.id)
    assertEquals("Dynamic Analysis Tools", page.displayName)
    assertNull(page.createComponent())
  }

  @Test
  fun `find masks are added once per application, only when neither is recent`() = runBlocking {
    val activity = registered("postStartupActivity", "implementation", RustRoverFindSettingsStartupActivity::class.java.name) as ProjectActivity
    val project = ProjectManager.getInstance().defaultProject
    activity.execute(project)
    assertEquals(listOf("*.toml", "*.rs"), FindSettings.getInstance().recentFileMasks)
    FindSettings.getInstance().recentFileMasks.clear()
    // After the masks are cleared, a second run adds nothing, so the work is done once per
    // application.
    activity.execute(project)
    assertEquals(emptyList(), FindSettings.getInstance().recentFileMasks)
  }

  @Test
  fun `reveal group puts the listed registered actions first without duplicates`() {
    val manager = ActionManager.getInstance()
    val other = object : AnAction() { override fun actionPerformed(e: AnActionEvent) {} }
    val reveal = object : AnAction() { override fun actionPerformed(e: AnActionEvent) {} }
    val terminal = object : AnAction() { override fun actionPerformed(e: AnActionEvent) {} }
    // Registering these two ids lets the group list these actions first.
    manager.registerAction("RevealIn", reveal)
    manager.registerAction("Terminal.OpenInTerminal", terminal)
    val group = manager.getAction("RevealGroup") as DefaultActionGroup
    group.add(other)
    group.add(reveal)
    val children = group.getChildren(AnActionEvent(DataContext.EMPTY_CONTEXT, Presentation(), "test"))
    // terminal comes first although it was never added to the group, reveal appears once although
    // it was added, and other follows them.
    assertEquals(listOf(terminal, reveal, other), children.toList())
  }

  @Test
  fun `primary languages are Rust then TOML, skipping unregistered ones`() {
    val customization = ApplicationManager.getApplication().getService(IdeLanguageCustomization::class.java)
    // Languages named TOML and Rust are created only after this check, and the list then gains
    // them in the order Rust, TOML.
    assertEquals(emptyList(), customization.primaryIdeLanguages)
    val toml = object : Language("TOML") {}
    val rust = object : Language("Rust") {}
    assertEquals(listOf<Language>(rust, toml), customization.primaryIdeLanguages)
  }

  @Test
  fun `dialog background image has a dark and a light variant`() {
    val provider = registered("extension", "implementation", RustRoverDialogBackgroundImageProvider::class.java.name) as DialogBackgroundImageProviderBase
    // true asks for the dark image and false for the light one; only the file names are compared.
    assertEquals(listOf("onboardingGradientBackground-dark.svg", "onboardingGradientBackground-light.svg"),
                 listOf(true, false).map { provider.getImageUrl(it)!!.path.substringAfterLast('/') })
  }
}
