/*
 * Shows a settings page whose real content is built on a remote side inside the local settings
 * editor. createComponent returns a loading panel and registers a ConfigurableModel in the remote
 * settings session; requestContent and requestTopComponent then ask the remote side for views and
 * put them into local panels when they arrive. One nested lifetime scopes every subscription, view
 * and model entry, and disposeUIResources ends it. Modified, apply and reset calls are forwarded
 * as signals on the model, and loaded views can be released again while hidden and not held in the
 * direct-transfer cache.
 */
package com.jetbrains.thinclient.options

import com.intellij.ide.IdeBundle
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.options.Configurable
import com.intellij.openapi.options.SearchableConfigurable
import com.intellij.openapi.options.ex.HierarchicalConfigurable
import com.intellij.openapi.options.ex.Weighted
import com.intellij.openapi.options.newEditor.ConfigurableMarkerProvider
import com.intellij.openapi.options.newEditor.ConfigurableProjectProvider
import com.intellij.openapi.options.newEditor.ExternalUpdateRequest
import com.intellij.openapi.options.newEditor.SettingsEditor
import com.intellij.openapi.project.Project
import com.intellij.openapi.rd.createNestedDisposable
import com.intellij.openapi.rd.defineNestedLifetime
import com.intellij.openapi.util.NlsContexts
import com.intellij.ui.AncestorListenerAdapter
import com.intellij.ui.ComponentUtil
import com.intellij.ui.ScrollPaneFactory
import com.intellij.ui.components.ActionLink
import com.intellij.ui.components.JBLoadingPanel
import com.intellij.util.ui.JBUI
import com.intellij.util.ui.components.BorderLayoutPanel
import com.jetbrains.codeWithMe.model.BeControlConfigurableComponentContent
import com.jetbrains.codeWithMe.model.ConfigurableChild
import com.jetbrains.codeWithMe.model.ConfigurableComponent
import com.jetbrains.codeWithMe.model.ConfigurableInfo
import com.jetbrains.codeWithMe.model.ConfigurableModel
import com.jetbrains.codeWithMe.model.EmptyConfigurableComponentContent
import com.jetbrains.codeWithMe.model.RemoteSettingsSession
import com.jetbrains.codeWithMe.model.TopComponentControllerModel
import com.jetbrains.codeWithMe.model.TopComponentModel
import com.jetbrains.rd.platform.toProject
import com.jetbrains.rd.ui.bindable.getView
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.put
import com.jetbrains.rd.util.reactive.adviseOnce
import com.jetbrains.rd.util.reactive.fire
import com.jetbrains.rdclient.protocol.IPermittedModalities
import java.awt.BorderLayout
import java.awt.Component
import java.awt.event.ActionListener
import javax.swing.Box
import javax.swing.BoxLayout
import javax.swing.JComponent
import javax.swing.JLabel
import javax.swing.JPanel
import javax.swing.ScrollPaneConstants
import javax.swing.SwingConstants
import javax.swing.event.AncestorEvent
import org.jetbrains.annotations.Contract

/**
 * Id and parent id come from configurableInfo unless overridden; weight, project level, display
 * name and top-component support are read straight from it.
 */
internal open class ThinClientRemoteConfigurable(private val settingsSession : RemoteSettingsSession,
                                            private val session : ClientAppSession,
                                            private val configurableInfo: ConfigurableInfo) : HierarchicalConfigurable,
  Weighted,
  Configurable.TopComponentProvider,
  Configurable.VariableProjectAppLevel,
  ConfigurableProjectProvider,
  ConfigurableMarkerProvider,
  Configurable.NoScroll,
  Configurable.NoMargin,
  Configurable.ClassCastChecker,
  SearchableConfigurable,
  RemoteConfigurableMarker {

  companion object {
    // Per-position masks applied while unpacking the string table
    private val STRING_KEYS = intArrayOf(41, 65, 64, 126, 76, 118, 65)

    /**
     * Built once when the class loads: each unpackStrings call appends its segments in order, so a
     * string's position in this list is the slot that decryptString reads.
     */
    private val ENCRYPTED_STRINGS: Array<String> = ArrayList<String>(27).also {
      unpackStrings("", 15, 15, it)
      unpackStrings("", 8, 42, it)
    }.toTypedArray()

    /**
     * One cache entry per slot of the list above, null until decryptString first decodes that
     * slot.
     */
    private val DECRYPTED_STRINGS = arrayOfNulls<String>(27)

    // Start key for a string, chosen by its first character
    private val DECRYPT_KEYS = intArrayOf(
      175, 210, 116, 213, 203, 239, 56, 123, 204, 6, 114, 39, 231, 61, 206, 236,
      177, 141, 53, 51, 2, 105, 146, 133, 158, 9, 35, 71, 65, 129, 112, 241,
      98, 67, 14, 243, 145, 23, 42, 4, 60, 137, 119, 225, 27, 230, 18, 62,
      238, 31, 131, 113, 174, 115, 80, 180, 8, 160, 248, 199, 44, 176, 7, 142,
      52, 163, 83, 77, 185, 187, 24, 11, 49, 16, 73, 240, 38, 218, 214, 122,
      221, 217, 205, 106, 140, 26, 215, 244, 251, 242, 46, 1, 250, 194, 130, 211,
      47, 169, 63, 198, 118, 234, 111, 170, 153, 36, 13, 15, 66, 245, 147, 72,
      196, 107, 30, 125, 183, 33, 134, 90, 135, 94, 50, 188, 117, 181, 226, 32,
      81, 100, 157, 182, 166, 189, 235, 219, 191, 144, 201, 252, 200, 156, 21, 222,
      138, 79, 85, 96, 179, 209, 89, 55, 128, 45, 43, 110, 41, 233, 178, 3,
      74, 161, 78, 223, 164, 139, 19, 171, 195, 192, 172, 0, 229, 93, 237, 86,
      202, 87, 70, 150, 104, 143, 124, 167, 149, 64, 190, 165, 148, 168, 254, 120,
      12, 186, 162, 22, 152, 159, 20, 151, 102, 227, 155, 126, 17, 29, 75, 197,
      10, 54, 28, 82, 173, 247, 109, 220, 154, 91, 48, 228, 253, 212, 255, 121,
      57, 99, 207, 92, 232, 184, 101, 34, 97, 193, 40, 224, 58, 88, 132, 127,
      136, 37, 59, 25, 108, 69, 84, 76, 103, 216, 246, 95, 208, 68, 249, 5)

    /**
     * Internal so other classes in the module can log under this class's category.
     */
    internal val LOG: Logger = Logger.getInstance(ThinClientRemoteConfigurable::class.java)

    // Splits a packed literal into length-prefixed segments and unmasks each one
    private fun unpackStrings(packed: String, firstLength: Int, mask: Int, target: MutableList<String>) {
      // Starts at -1 because the loop increments before reading. With firstLength 3, chars 0..2
      // are read, position becomes 3, the char at 3 gives the next length, and the next segment
      // starts at 4.
      var position = -1
      var length = firstLength
      while (true) {
        position++
        val chars = packed.substring(position, position + length).toCharArray()
        for (index in chars.indices) {
          // XOR with mask xor a key cycled every seven chars, so char 8 uses STRING_KEYS[1];
          // applying the same XOR again restores the input.
          chars[index] = (chars[index].code xor (mask xor STRING_KEYS[index % 7])).toChar()
        }
        target.add(String(chars).intern())
        position += length
        // Ends once a segment reaches the end of the literal; otherwise the next char is read as
        // the following segment's length.
        if (position >= packed.length) return
        length = packed[position].code
      }
    }

    private fun decryptString(index: Int, seed: Int, salt: Int): String {
      // Only the low 16 bits are kept, and the result serves as the index into both the string
      // list and the cache.
      val slot = (index xor salt xor 0xffffa4a5.toInt()) and 0xffff
      // Each slot is decoded at most once; later calls return the cached instance.
      DECRYPTED_STRINGS[slot]?.let { return it }
      val chars = ENCRYPTED_STRINGS[slot].toCharArray()
      // The low byte of the first char picks the start key from the 256-entry table.
      val key = DECRYPT_KEYS[chars[0].code and 0xff]
      val mixed = seed xor salt
      // Even and odd positions use separate keys: the low and the second byte of seed xor salt,
      // each minus the start key and wrapped into 0..255. A low byte of 10 with key 20 gives -10,
      // then 246.
      var evenKey = (mixed and 0xff) - key
      if (evenKey < 0) evenKey += 256
      var oddKey = ((mixed and 0xffff) ushr 8) - key
      if (oddKey < 0) oddKey += 256
      for (i in chars.indices) {
        if (i % 2 == 0) {
          chars[i] = (chars[i].code xor evenKey).toChar()
          // Rotates the key right by three within eight bits, 0x01 becoming 0x20, then mixes in
          // the decoded char, so each char depends on the earlier chars of the same parity.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
        }
        else {
          chars[i] = (chars[i].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
        }
      }
      val result = String(chars).intern()
      DECRYPTED_STRINGS[slot] = result
      return result
    }
  }

  /**
   * Nested in the settings manager's lifetime, so ending either one ends this scope and everything
   * subscribed under it.
   */
  private val mySwingComponentLifetimeDefinition = ThinClientRemoteSettingsManager.getInstance(session).defineNestedLifetime()


  /**
   * Null until createComponent; requestContent and requestTopComponent throw if called before it.
   */
  private var myConfigurableModel : ConfigurableModel? = null

  private var myLoadingPanel: JBLoadingPanel? = null
  /**
   * Last view placed in the loading panel; disposeContentComponentIfPossible removes it only while
   * isLoadingPanelVisible is false.
   */
  internal var myLoadingPanelContent: JComponent? = null
  internal var isLoadingPanelVisible = false
  internal var myTopComponent: JComponent? = null
  /**
   * Created only on first access and only when the remote side reports top-component support;
   * otherwise null, and the code that needs it throws.
   */
  private val myTopComponentPanel = lazy { if (isAvailable()) JPanel(BorderLayout()) else null }
  private var isTopComponentPanelVisible = false
  private var localTopComponentController : Configurable.TopComponentController? = null
  private var remoteTopComponentControllerModel : TopComponentControllerModel? = null
  /**
   * Guards tryToLinkRemoteTopComponentController so the remote controller is subscribed once per
   * link; cleared on termination and when the top component is released.
   */
  private var isRemoteTopComponentControllerLinked = false
  private var overriddenId : String? = null
  private var overriddenParentId : String? = null

  /**
   * Looked up once at construction for this configurable's project, which may be null for
   * application-level pages.
   */
  internal val directTransferComponentsCache = ThinClientRemoteSettingsManager.getInstance(session).getDirectTransferComponentsCache(this.getProject())
  private var markerText: String? = null

  private val mySwingComponentLifetime: Lifetime
    get() = mySwingComponentLifetimeDefinition.lifetime

  init {
    // On termination the views are dropped from the cache so it stops holding them, and the
    // controller link is reset.
    mySwingComponentLifetime.onTermination {
      LOG.trace(decryptString(689067750, -689063852, 109684185756236L.toInt()) + id)

      myLoadingPanelContent?.let { directTransferComponentsCache.remove(it) }
      myTopComponent?.let { directTransferComponentsCache.remove(it) }
      isRemoteTopComponentControllerLinked = false
    }
  }

  /**
   * Affects getId only; the ConfigurableModel is still keyed by configurableInfo.id.
   */
  fun overrideId(newId : String) {
    overriddenId = newId
  }

  fun overrideParentId(newParentId : String) {
    overriddenParentId = newParentId
  }


  override fun getId(): String = overriddenId ?: configurableInfo.id

  override fun createComponent(): JComponent? {
    // Lets protocol messages be processed under the current modality, so replies can arrive while
    // the settings dialog is open.
    IPermittedModalities.getInstance().allowPumpProtocolUnderCurrentModality()

    // Its disposable is nested in the component lifetime, so the panel is disposed by
    // disposeUIResources.
    val jbLoadingPanel = JBLoadingPanel(BorderLayout(), mySwingComponentLifetime.createNestedDisposable(), 0)
    jbLoadingPanel.name = decryptString(1326789544, 1326795232, 40976956167944L.toInt())
    myLoadingPanel = jbLoadingPanel
    jbLoadingPanel.startLoading()
    jbLoadingPanel.addAncestorListener(ThinClientRemoteConfigurableCreateComponentClosure(this))
    // Visibility of the top panel is tracked so disposeTopComponentIfPossible keeps a shown top
    // component.
    if (isAvailable()) {
      myTopComponentPanel.value?.addAncestorListener(object : AncestorListenerAdapter() {
        override fun ancestorAdded(event: AncestorEvent) {
          isTopComponentPanelVisible = true
        }

        override fun ancestorRemoved(event: AncestorEvent) {
          isTopComponentPanelVisible = false
        }
      })
    }

    val configurableModel = ConfigurableModel(configurableInfo.id)
    // Each change of the remote modified flag asks the settings editor to refresh, which calls
    // isModified again.
    configurableModel.isModified.advise(mySwingComponentLifetime){
      ApplicationManager.getApplication().messageBus.syncPublisher(ExternalUpdateRequest.TOPIC).requestUpdate(this@ThinClientRemoteConfigurable)
    }
    myConfigurableModel = configurableModel
    // The session map entry is tied to the component lifetime, so it is removed when that lifetime
    // ends.
    settingsSession.configurablesModels.put(mySwingComponentLifetime, configurableInfo.id, configurableModel)

    return jbLoadingPanel
  }

  /**
   * Returns early while a content component is set, so repeated calls ask the remote side only
   * once until disposeContentComponentIfPossible clears it.
   */
  internal fun requestContent() {
    val configurableModel = myConfigurableModel ?: throw IllegalStateException()
    if (configurableModel.contentComponent.value != null) return

    val component = ConfigurableComponent()
    // Subscribing before the component is set on the model below ensures the remote answer is not
    // missed; only the first content value is handled.
    component.content.adviseOnce(mySwingComponentLifetime) { contentModel ->

      val view : JComponent = when (contentModel) {
        is BeControlConfigurableComponentContent -> contentModel.beControl.getView(mySwingComponentLifetime)
        is EmptyConfigurableComponentContent -> createDefaultContent()
        else -> throw IllegalStateException(decryptString(-540073662, 540078152, 64261840733685L.toInt()) + contentModel.javaClass)
      }

      LOG.trace(decryptString(-540073661, -540058217, 64261840733685L.toInt()) + id)

      // Put first in the cache together with a callback; while cached,
      // disposeContentComponentIfPossible leaves the view in place.
      directTransferComponentsCache.putAsFirst(view, ThinClientRemoteConfigurableRequestContentClosure1x1(this))

      // Requires createComponent to have run; the view replaces the spinner in that panel.
      val loadingPanel = myLoadingPanel ?: throw IllegalStateException()
      setLoadedContent(loadingPanel, view)
    }

    configurableModel.contentComponent.set(component)
  }

  /**
   * Same request pattern as requestContent, with two separate once-only subscriptions: one for the
   * view, one for the controller model.
   */
  internal fun requestTopComponent() {
    val configurableModel = myConfigurableModel ?: throw IllegalStateException()
    if (configurableModel.topComponentModel.value != null) return

    val topComponentModel = TopComponentModel()
    topComponentModel.topComponent.adviseOnce(mySwingComponentLifetime) {
      val view : JComponent = it.getView(mySwingComponentLifetime)
      myTopComponent = view

      LOG.trace(decryptString(307552467, -307547061, 115654571803747L.toInt()) + id)

      directTransferComponentsCache.putAsFirst(view, ThinClientRemoteConfigurableRequestTopComponentClosure1x1(this))

      // Null here means the remote side does not support a top component, which is treated as an
      // error.
      val myTopComponentPanel = myTopComponentPanel.value
                                ?: throw IllegalStateException(decryptString(307552464, -307541837, 115654571803747L.toInt()))
      myTopComponentPanel.add(view, decryptString(307552463, 307558275, 115654571803747L.toInt()))
      myTopComponentPanel.revalidate()
    }
    topComponentModel.topComponentControllerModel.adviseOnce(mySwingComponentLifetime) {
      remoteTopComponentControllerModel = it
      // Linking is tried from both sides; whichever of this answer and getCenterComponent comes
      // second performs it.
      tryToLinkRemoteTopComponentController()
    }
    configurableModel.topComponentModel.set(topComponentModel)
  }

  private fun setLoadedContent(jbLoadingPanel: JBLoadingPanel, jComponent: JComponent) {
    // Spinner is stopped first, and the view is recorded so it can be removed later.
    jbLoadingPanel.stopLoading()
    myLoadingPanelContent = jComponent
    jbLoadingPanel.add(jComponent, decryptString(-772368304, 772368104, 108367092202739L.toInt()))
    jComponent.revalidate()
  }

  private fun removeLoadedContent(jbLoadingPanel: JBLoadingPanel) {
    // Reverses setLoadedContent: the view is removed and the spinner restarted, so the page shows
    // loading until content is requested again.
    myLoadingPanelContent?.let { myLoadingPanel?.contentPanel?.remove(it) }
    myLoadingPanelContent = null
    jbLoadingPanel.startLoading()
  }

  /**
   * Used when the remote side sends empty content. Without children it shows a centred message at
   * 800 by 600; with children it shows a header and one link per child in a vertical scroll pane.
   */
  private fun createDefaultContent() : JComponent {
    val mainPanel = BorderLayoutPanel()
    mainPanel.border = JBUI.Borders.empty(11, 16, 16, 16)

    val children = configurableInfo.children
    if (children.isNullOrEmpty()) {
      mainPanel.add(decryptString(-1163167913, -1163173861, 58043351225339L.toInt()),
                    JLabel(IdeBundle.message(decryptString(-1163167911, -1163186065, 58043351225339L.toInt())), SwingConstants.CENTER))
      mainPanel.preferredSize = JBUI.size(800, 600)
      return mainPanel
    }

    // Description is shown when present, otherwise the display name.
    mainPanel.addToTop(JLabel(configurableInfo.description ?: configurableInfo.displayName))

    val linksPanel = JPanel()
    linksPanel.layout = BoxLayout(linksPanel, BoxLayout.Y_AXIS)
    linksPanel.add(Box.createVerticalStrut(10))

    mainPanel.add(linksPanel, decryptString(-1163167913, -1163173861, 58043351225339L.toInt()))

    children.forEach { item ->
      val child = item as? ConfigurableChild ?: return@forEach
      val link = ActionLink(child.displayName, ActionListener {

        // Lookup happens at click time, so it reflects groups registered after this panel was
        // built; a missing child only logs a warning.
        val childConfigurable = ThinClientRemoteSettingsConfigurationGroupsHelper.getInstance(session).getConfigurableFromId(getProject(), child.id)
        if (childConfigurable == null) {
          LOG
            .warn(decryptString(-1859186023, -1859179912, 46073973356068L.toInt()) + child.id +
                  decryptString(-1859186024, -1859160001, 46073973356068L.toInt()))
          return@ActionListener
        }
        // Clicking does nothing if the panel is not inside a SettingsEditor.
        val settingsEditor : SettingsEditor = ComponentUtil.getParentOfType(SettingsEditor::class.java, mainPanel)  ?: return@ActionListener

        settingsEditor.select(childConfigurable)
      })

      link.border = JBUI.Borders.empty(1, 17, 3, 1)
      linksPanel.add(link)
    }

    val scrollPane = ScrollPaneFactory.createScrollPane(mainPanel, true)
    // Without a horizontal bar, wide content is not scrolled sideways.
    scrollPane.horizontalScrollBarPolicy = ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER

    return scrollPane
  }

  override fun isModified(): Boolean {
    // Asks the remote side to recheck, then returns the last known value; a changed answer arrives
    // later through the subscription in createComponent. Returns false before createComponent.
    myConfigurableModel?.checkIsModified?.fire()
    return myConfigurableModel?.isModified?.value ?: false
  }

  override fun apply() {
    (myConfigurableModel?.apply ?: return).fire(Unit)
  }

  override fun reset() {
    val configurableModel = myConfigurableModel ?: return
    // Reset is fired only once remote content has arrived; the let swaps the content back to the
    // model, so an earlier reset is dropped.
    val reset = configurableModel.contentComponent.value?.
    content?.valueOrNull?.
    let { configurableModel }?.reset ?: return

    reset.fire(Unit)
  }

  override fun disposeUIResources() {
    // Ends every subscription made under the component lifetime, disposes the loading panel,
    // removes the session model entry and runs the cleanup from init.
    mySwingComponentLifetimeDefinition.terminate()
  }

  @Contract(pure = true)
  override fun getDisplayName(): @NlsContexts.ConfigurableName String = configurableInfo.displayName

  override fun getParentId(): String? = overriddenParentId ?: configurableInfo.parentId

  /**
   * A non-null child is wrapped together with this configurable; null returns this unchanged.
   */
  override fun addChild(configurable: Configurable?): HierarchicalConfigurable =
    if (configurable != null) ThinClientCompositeConfigurableWrapper(this , configurable) else this

  override fun isAvailable(): Boolean = configurableInfo.isTopComponentProvider

  /**
   * Records the local controller and links it once the remote controller model is also known;
   * throws when top components are not supported.
   */
  override fun getCenterComponent(controller: Configurable.TopComponentController): Component {
    localTopComponentController = controller
    tryToLinkRemoteTopComponentController()
    return myTopComponentPanel.value ?: throw IllegalStateException()
  }

  /**
   * Needs both controllers and no existing link; afterwards left component, progress and project
   * visibility are forwarded on every remote change.
   */
  private fun tryToLinkRemoteTopComponentController() {
    val localTopComponentController = localTopComponentController ?: return
    val remoteTopComponentControllerModel = remoteTopComponentControllerModel ?: return
    if (isRemoteTopComponentControllerLinked) return

    isRemoteTopComponentControllerLinked = true

    remoteTopComponentControllerModel.topLeftComponent.advise(mySwingComponentLifetime) {
      localTopComponentController.setLeftComponent(it?.getView(mySwingComponentLifetime))
    }
    remoteTopComponentControllerModel.showProgress.advise(mySwingComponentLifetime) {
      localTopComponentController.showProgress(it)
    }
    remoteTopComponentControllerModel.showProject.advise(mySwingComponentLifetime) {
      localTopComponentController.showProject(it)
    }
  }

  /**
   * Releases content only when it exists, is not cached and is not shown; clearing
   * contentComponent lets the next requestContent ask again.
   */
  internal fun disposeContentComponentIfPossible() {
    val componentToRemove = myLoadingPanelContent ?: return
    if (directTransferComponentsCache.contains(componentToRemove)) return
    if(isLoadingPanelVisible) return
    LOG.trace(decryptString(1286257132, 1286260575, 10512793673029L.toInt()) + id)
    myLoadingPanel?.let { removeLoadedContent(it) }
    myLoadingPanelContent = null
    val contentComponentToRemove =  myConfigurableModel?.contentComponent ?: return
    contentComponentToRemove.set(null)
  }

  /**
   * Same rules as disposeContentComponentIfPossible, for the top component; clearing the link flag
   * lets a new controller model be linked.
   */
  internal fun disposeTopComponentIfPossible() {

    val componentToRemove = myTopComponent ?: return
    if (directTransferComponentsCache.contains(componentToRemove)) return
    if (isTopComponentPanelVisible) return
    LOG.trace(decryptString(-637986063, -637968816, 128841066921561L.toInt()) + id)
    myTopComponent?.let { myTopComponentPanel.value?.remove(it) }
    myTopComponent = null
    val topComponentModelToRemove =  myConfigurableModel?.topComponentModel
    topComponentModelToRemove?.set(null)
    isRemoteTopComponentControllerLinked = false
  }

  override fun getWeight(): Int = this.configurableInfo.weight

  /**
   * Project level exactly when the remote info carries a project id.
   */
  override fun isProjectLevel(): Boolean = this.configurableInfo.projectId != null

  override fun getProject(): Project? = this.configurableInfo.projectId?.toProject()

  /**
   * Only stored and returned; this class never derives it.
   */
  override fun getMarkerText(): String? = markerText

  override fun setMarkerText(text: String?) {
    this.markerText = text
  }

  /**
   * True only when the remote class name equals the requested class's name exactly; superclasses
   * and interfaces do not match.
   */
  override fun <T : Any?> tryToCast(type: Class<T>): Boolean  = configurableInfo.className == type.name
}
