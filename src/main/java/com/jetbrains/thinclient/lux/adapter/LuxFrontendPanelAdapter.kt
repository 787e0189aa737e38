/*
 * Keeps a Swing panel and a remote panel model in step. Size limits, cursor and local components
 * flow from the model into the panel through property subscriptions set up in the init block.
 * Visibility, screen position and size flow from the panel back into the model, and resize writes
 * are merged through a queue whose delay comes from a registry value. Each change received or sent
 * is also reported by name and payload to signalListeners. Painting goes to a renderer, which is
 * refreshed when the panel starts showing or the graphics configuration changes, and every
 * subscription ends with the constructor's lifetime.
 */
package com.jetbrains.thinclient.lux.adapter

import com.intellij.openapi.application.EDT
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.application.asContextElement
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.trace
import com.intellij.openapi.diagnostic.traceThrowable
import com.intellij.openapi.rd.createNestedDisposable
import com.intellij.openapi.util.registry.Registry
import com.intellij.openapi.util.registry.RegistryValue
import com.intellij.openapi.util.registry.RegistryValueListener
import com.intellij.platform.split.connection.W.G.A
import com.intellij.platform.split.connection.W.n.K.n
import com.intellij.ui.ScreenUtil
import com.intellij.util.ui.UIUtil
import com.intellij.util.ui.update.MergingUpdateQueue
import com.intellij.util.ui.update.Update
import com.jetbrains.rd.framework.impl.startAndAdviseSuccess
import com.jetbrains.rd.ide.model.LuxLayoutSource
import com.jetbrains.rd.ide.model.LxLocalComponent
import com.jetbrains.rd.ide.model.LxPanel
import com.jetbrains.rd.ide.model.LxWindow
import com.jetbrains.rd.platform.codeWithMe.lux.fromLx
import com.jetbrains.rd.platform.codeWithMe.lux.toLx
import com.jetbrains.rd.util.addUnique
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.valueOrDefault
import com.jetbrains.thinclient.lux.LuxClientService
import com.jetbrains.thinclient.lux.local.LuxFrontendLocalComponentBinder
import com.jetbrains.thinclient.lux.rendering.LuxRenderer
import com.jetbrains.thinclient.lux.rendering.LuxRendererListener
import com.jetbrains.thinclient.lux.swing.LuxFrontendPanel
import com.jetbrains.thinclient.lux.swing.LuxFrontendPanel.LuxComponentSignalListener
import com.jetbrains.thinclient.ui.addDisplayChangeListener
import com.jetbrains.thinclient.unattendedHost.toModel
import com.jetbrains.thinclient.util.coroutineScope
import java.awt.Graphics
import java.awt.Graphics2D
import java.awt.GraphicsConfiguration
import java.awt.event.HierarchyEvent
import javax.swing.SwingUtilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The constructor's lifetime bounds the renderer, every advise and listener registered in init,
 * and the launchOnEDT coroutines; once it ends, updateRenderer does nothing.
 */
class LuxFrontendPanelAdapter(
  private val lifetime: Lifetime,
  private val panel: LuxFrontendPanel,
  private val model: LxPanel,
) {
  companion object {
    /**
     * Holds the 55 raw table entries filled by the companion init, indexed by slot.
     */
    private val encodedStrings: Array<String?>
    /**
     * Per-slot cache of decoded strings, filled lazily by decodeString.
     */
    private val decodedStrings: Array<String?>

    init {
      // Both tables together must yield at most 55 chunks, or the store into strings throws.
      val strings = arrayOfNulls<String>(55)
      var count = 0
      // Each table is a sequence of length-prefixed chunks; the first chunk's length is given separately.
      for ((blob, firstLength, mask) in listOf(Triple("", 8, 67), Triple("", 29, 62))) {
        var length = firstLength
        var pos = 0
        while (true) {
          val chars = blob.substring(pos, pos + length).toCharArray()
          for (j in chars.indices) {
            // The per-character key is mask xor a value chosen by position modulo 7, so the
            // pattern repeats every seven characters of a chunk.
            val shift = when (j % 7) { 0 -> 107; 1 -> 72; 2 -> 44; 3 -> 89; 4 -> 50; 5 -> 65; else -> 51 }
            chars[j] = (chars[j].code xor (mask xor shift)).toChar()
          }
          strings[count++] = String(chars).intern()
          pos += length
          // After each chunk, the next character's code gives the next chunk's length and is
          // consumed at pos++, so chunks and length characters alternate to the end of the blob.
          if (pos >= blob.length) break
          length = blob[pos].code
          pos++
        }
      }
      encodedStrings = strings
      decodedStrings = arrayOfNulls(55)
    }

    // Decodes an entry of the string table, caching the result.
    private fun decodeString(index: Int, seed: Int, key: Int): String {
      // Only the low 16 bits of index xor key xor the constant are kept, and the result must fall
      // in 0..54 to index the tables.
      val slot = (index xor key xor 0xffffb9e6.toInt()) and 0xffff
      // Decoding happens once per slot; later calls with the same slot return the cached string,
      // whatever seed they pass.
      if (decodedStrings[slot] == null) {
        val chars = encodedStrings[slot]!!.toCharArray()
        // A fixed 256-entry substitution on the low byte of the first character picks an offset,
        // which is subtracted from both starting masks.
        val offset = when (chars[0].code and 0xff) {
          0 -> 199; 1 -> 226; 2 -> 65; 3 -> 219; 4 -> 121; 5 -> 200; 6 -> 175; 7 -> 5
          8 -> 230; 9 -> 207; 10 -> 93; 11 -> 147; 12 -> 165; 13 -> 92; 14 -> 63; 15 -> 48
          16 -> 215; 17 -> 53; 18 -> 50; 19 -> 45; 20 -> 247; 21 -> 110; 22 -> 217; 23 -> 135
          24 -> 168; 25 -> 3; 26 -> 125; 27 -> 244; 28 -> 141; 29 -> 15; 30 -> 94; 31 -> 58
          32 -> 35; 33 -> 145; 34 -> 156; 35 -> 38; 36 -> 96; 37 -> 105; 38 -> 108; 39 -> 37
          40 -> 157; 41 -> 33; 42 -> 61; 43 -> 85; 44 -> 233; 45 -> 151; 46 -> 89; 47 -> 41
          48 -> 82; 49 -> 49; 50 -> 31; 51 -> 20; 52 -> 112; 53 -> 167; 54 -> 84; 55 -> 180
          56 -> 177; 57 -> 243; 58 -> 160; 59 -> 227; 60 -> 223; 61 -> 140; 62 -> 62; 63 -> 107
          64 -> 231; 65 -> 249; 66 -> 52; 67 -> 25; 68 -> 239; 69 -> 214; 70 -> 59; 71 -> 136
          72 -> 6; 73 -> 218; 74 -> 34; 75 -> 228; 76 -> 220; 77 -> 101; 78 -> 137; 79 -> 210
          80 -> 203; 81 -> 170; 82 -> 8; 83 -> 116; 84 -> 18; 85 -> 74; 86 -> 144; 87 -> 186
          88 -> 187; 89 -> 235; 90 -> 205; 91 -> 234; 92 -> 253; 93 -> 36; 94 -> 128; 95 -> 133
          96 -> 250; 97 -> 19; 98 -> 172; 99 -> 54; 100 -> 32; 101 -> 224; 102 -> 197; 103 -> 1
          104 -> 129; 105 -> 46; 106 -> 11; 107 -> 246; 108 -> 111; 109 -> 155; 110 -> 221; 111 -> 130
          112 -> 91; 113 -> 24; 114 -> 79; 115 -> 109; 116 -> 14; 117 -> 202; 118 -> 185; 119 -> 216
          120 -> 163; 121 -> 161; 122 -> 237; 123 -> 119; 124 -> 21; 125 -> 254; 126 -> 193; 127 -> 134
          128 -> 248; 129 -> 70; 130 -> 198; 131 -> 148; 132 -> 118; 133 -> 212; 134 -> 7; 135 -> 30
          136 -> 188; 137 -> 171; 138 -> 176; 139 -> 201; 140 -> 86; 141 -> 56; 142 -> 64; 143 -> 87
          144 -> 208; 145 -> 43; 146 -> 153; 147 -> 99; 148 -> 149; 149 -> 255; 150 -> 229; 151 -> 192
          152 -> 10; 153 -> 232; 154 -> 139; 155 -> 194; 156 -> 189; 157 -> 4; 158 -> 158; 159 -> 23
          160 -> 146; 161 -> 162; 162 -> 164; 163 -> 77; 164 -> 39; 165 -> 154; 166 -> 17; 167 -> 42
          168 -> 120; 169 -> 97; 170 -> 240; 171 -> 76; 172 -> 191; 173 -> 55; 174 -> 80; 175 -> 90
          176 -> 182; 177 -> 173; 178 -> 51; 179 -> 132; 180 -> 104; 181 -> 26; 182 -> 174; 183 -> 159
          184 -> 29; 185 -> 222; 186 -> 27; 187 -> 83; 188 -> 0; 189 -> 242; 190 -> 102; 191 -> 225
          192 -> 103; 193 -> 138; 194 -> 100; 195 -> 67; 196 -> 204; 197 -> 143; 198 -> 69; 199 -> 9
          200 -> 78; 201 -> 40; 202 -> 178; 203 -> 209; 204 -> 241; 205 -> 251; 206 -> 66; 207 -> 12
          208 -> 47; 209 -> 122; 210 -> 98; 211 -> 13; 212 -> 2; 213 -> 213; 214 -> 131; 215 -> 184
          216 -> 68; 217 -> 245; 218 -> 44; 219 -> 181; 220 -> 123; 221 -> 81; 222 -> 169; 223 -> 206
          224 -> 124; 225 -> 152; 226 -> 114; 227 -> 22; 228 -> 73; 229 -> 127; 230 -> 75; 231 -> 95
          232 -> 252; 233 -> 113; 234 -> 57; 235 -> 195; 236 -> 72; 237 -> 117; 238 -> 16; 239 -> 183
          240 -> 142; 241 -> 28; 242 -> 236; 243 -> 106; 244 -> 211; 245 -> 196; 246 -> 115; 247 -> 166
          248 -> 179; 249 -> 60; 250 -> 150; 251 -> 238; 252 -> 71; 253 -> 126; 254 -> 190
          else -> 88
        }
        // The even-position mask starts from the low byte of seed xor key, and the odd-position
        // mask from the second byte, each minus offset and wrapped into 0..255. For example, a low
        // byte of 10 with offset 20 gives -10, which becomes 246.
        val mixed = seed xor key
        var evenMask = (mixed and 0xff) - offset
        if (evenMask < 0) evenMask += 256
        var oddMask = ((mixed and 0xffff) ushr 8) - offset
        if (oddMask < 0) oddMask += 256
        // Even and odd positions use separate masks. After each character is unmasked, its mask is
        // rotated right by 3 within 8 bits and xored with that output character, so each result
        // depends on the earlier outputs at the same parity.
        for (j in chars.indices) {
          if (j % 2 == 0) {
            chars[j] = (chars[j].code xor evenMask).toChar()
            evenMask = (((evenMask ushr 3) or (evenMask shl 5)) xor chars[j].code) and 0xff
          }
          else {
            chars[j] = (chars[j].code xor oddMask).toChar()
            oddMask = (((oddMask ushr 3) or (oddMask shl 5)) xor chars[j].code) and 0xff
          }
        }
        decodedStrings[slot] = String(chars).intern()
      }
      return decodedStrings[slot]!!
    }
  }

  private val logger = Logger.getInstance(LuxFrontendPanelAdapter::class.java)
  /**
   * A second logger whose category is a decoded prefix plus the class name, so its trace level can
   * be turned on separately. It is used only to record call stacks.
   */
  private val paranoidLogger = Logger.getInstance(
    decodeString(-958514910 - -22181, 958514910 - 36051, 136821436659237L.toInt()) + LuxFrontendPanelAdapter::class.java.name)

  /**
   * Looked up on every access rather than stored.
   */
  private val clientService get() = LuxClientService.getInstance()

  // Interval over which subsequent resize updates are merged.
  private val resizingTimespan = Registry.get(decodeString(-958514910 - -22179, 958514910 - 33214, 136821436659237L.toInt()))

  /**
   * Starts active, with the merging span read from the registry at construction; later registry
   * changes are applied by the listener in init.
   */
  private val resizingQueue = MergingUpdateQueue(decodeString(-958514910 - -22178, 958514910 - 48372, 136821436659237L.toInt()),
                                                 resizingTimespan.asInteger(), true, MergingUpdateQueue.ANY_COMPONENT)
  /**
   * Draws model.graphics onto the panel and is tied to the adapter's lifetime.
   */
  private val renderer: LuxRenderer = LuxRenderer(lifetime, panel, model.graphics)
  /**
   * Called in list order for every signal received from or sent to the model.
   */
  val signalListeners = mutableListOf<LuxComponentSignalListener>()
  /**
   * Stays null until enableStatisticsGathering succeeds.
   */
  var statisticsData: n? = null
    private set

  /**
   * The listener stays registered on the renderer only for the given lifetime.
   */
  fun addRendererListener(lifetime: Lifetime, listener: LuxRendererListener) {
    renderer.listeners.addUnique(lifetime, listener)
  }

  /**
   * Binds one model-side local component. If no binder extension accepts it, the method returns
   * after reporting receipt, so its bounds and visibility are never applied.
   */
  private fun bindLocalComponent(lifetime: Lifetime, lcModel: LxLocalComponent) {
    val stringKey = 124130341846285L.toInt()
    // Guarded so the string building runs only when tracing is on.
    if (logger.isTraceEnabled)
      logger.trace(decodeString(-1491969810 - 37902, 1491969810 + 41436, stringKey) + lcModel::class.simpleName +
                   decodeString(-1491969810 - 37895, 1491969810 + 51002, stringKey) + model.location)
    notifyListenersReceived(decodeString(-1491969810 - 37896, 1491969810 + 39372, stringKey), lcModel)

    val binder = LuxFrontendLocalComponentBinder.EP_NAME.extensionList.find { it.accept(lcModel) } ?: return
    val component = binder.bind(lifetime, lcModel, panel)

    // Each new bounds value is converted to Swing bounds and followed by revalidate, so the layout
    // takes in the change.
    lcModel.bounds.advise(lifetime) { bounds ->
      val boundsKey = 10869710016320L.toInt()
      logger.trace {
        decodeString(852217140 + 10581, -852217140 - -15440, boundsKey) + bounds +
        decodeString(852217140 + 10626, 852217140 + 9352, boundsKey) + lcModel.location
      }
      notifyListenersReceived(decodeString(852217140 + 10594, 852217140 + 7268, boundsKey) + lcModel.location +
                              decodeString(852217140 + 10595, 852217140 - 11551, boundsKey), bounds)

      component.bounds = bounds.fromLx()
      component.revalidate()
    }
    lcModel.visible.advise(lifetime) { v ->
      val visibleKey = 132611124880194L.toInt()
      logger.trace {
        decodeString(285339390 + 27544, 285339390 + 37043, visibleKey) + v +
        decodeString(285339390 + 27574, 285339390 + 28352, visibleKey) + lcModel.location
      }
      notifyListenersReceived(decodeString(285339390 + 27545, 285339390 + 11676, visibleKey) + lcModel.location +
                              decodeString(285339390 + 27538, 285339390 + 8992, visibleKey), v)

      component.isVisible = v
    }

    // The component is added only if the lifetime is still alive, and removed from the panel when
    // the lifetime ends, which happens when the entry leaves the model's list.
    lifetime.bracketIfAlive({ panel.add(component) }) {
      panel.remove(component)
    }
  }

  init {
    val stringKey = 136821436659237L.toInt()

    model.minimumSize.advise(lifetime) { size ->
      val minimumSizeKey = 73261418876429L.toInt()
      logger.trace {
        decodeString(2133295320 - 51428, 2133295320 - 36332, minimumSizeKey) + size +
        decodeString(2133295320 - 51421, 2133295320 - 53223, minimumSizeKey) + model.location
      }
      notifyListenersReceived(decodeString(2133295320 - 51469, 2133295320 - 57362, minimumSizeKey), size)

      // Size limits change the layout, so each one is followed by revalidate.
      panel.minimumSize = size.fromLx()
      panel.revalidate()
    }

    model.maximumSize.advise(lifetime) { size ->
      val maximumSizeKey = 107074035316395L.toInt()
      logger.trace {
        decodeString(-500556330 - 52839, -500556330 - 50162, maximumSizeKey) + size +
        decodeString(-500556330 - 52857, -500556330 - 54655, maximumSizeKey) + model.location
      }
      notifyListenersReceived(decodeString(-500556330 - 52840, 500556330 + 61492, maximumSizeKey), size)

      panel.maximumSize = size.fromLx()
      panel.revalidate()
    }

    model.preferredSize.advise(lifetime) { size ->
      val preferredSizeKey = 116285385248121L.toInt()
      logger.trace {
        decodeString(854314260 - 39001, -854314260 + 47080, preferredSizeKey) + size +
        decodeString(854314260 - 39045, 854314260 - 39311, preferredSizeKey) + model.location
      }
      notifyListenersReceived(decodeString(854314260 - 39002, 854314260 - 46896, preferredSizeKey), size)

      panel.preferredSize = size.fromLx()
      panel.revalidate()
      // Unlike the minimum and maximum sizes, a preferred-size change also repaints the panel.
      panel.repaint()

      if (model is LxWindow) {
        // Nothing happens while the panel has no enclosing window.
        SwingUtilities.windowForComponent(panel)?.let { window ->
          window.pack()

          with(window.bounds) {
            // fitToScreen adjusts the rectangle in place, and AWT's bounds getter returns a copy,
            // so the result has to be assigned back to the window.
            ScreenUtil.fitToScreen(this)
            window.bounds = this
          }
        }
      }
    }

    model.cursor.advise(lifetime) { cursor ->
      val cursorKey = 105455398989555L.toInt()
      notifyListenersReceived(decodeString(-1067040870 + 55193, 1067040870 - 51767, cursorKey), cursor)

      UIUtil.setCursor(panel, cursor.fromLx())
    }

    panel.addComponentListener(LuxPanelResizeListener(panel))
    panel.addHierarchyListener(LuxPanelParentListener(lifetime, panel))

    // Keeps the queue's merging span equal to the registry value; the listener is disposed when
    // the lifetime ends.
    resizingTimespan.addListener(object : RegistryValueListener {
      override fun afterValueChanged(value: RegistryValue) {
        resizingQueue.mergingTimeSpan = value.asInteger()
      }
    }, lifetime.createNestedDisposable())

    // view gives each list entry its own lifetime lf, which ends when that entry is removed.
    // Inside the lambda, model is the local component, not the panel model.
    model.localComponents.view(lifetime) { lf, _, model ->
      bindLocalComponent(lf, model)
    }

    panel.addHierarchyListener {
      // Triggered only when the showing state changed and the panel is now showing; hiding does
      // not refresh the renderer.
      if (it.changeFlags and HierarchyEvent.SHOWING_CHANGED.toLong() != 0L && panel.isShowing) {
        updateRenderer()
      }
    }

    with(panel) {
      // New values that are not a GraphicsConfiguration are ignored. Setting the model property
      // below triggers the advise at the end of init, which refreshes the renderer.
      addPropertyChangeListener(decodeString(-958514910 - -22185, 958514910 - 43396, stringKey)) {
        val configurationKey = 16685613707583L.toInt()
        (it.newValue as? GraphicsConfiguration)?.toModel()?.also { remoteConfig ->
          if (logger.isTraceEnabled) logger.trace(decodeString(334228500 + 23775, 334228500 + 19409, configurationKey) + model +
                                                  decodeString(334228500 + 23774, 334228500 + 9265, configurationKey) + remoteConfig)
          model.graphicsConfiguration.set(remoteConfig)
        }
      }
    }

    lifetime.addDisplayChangeListener {
      // The display change may arrive off the Swing thread, so the work is moved to the EDT; it is
      // skipped while the panel has no graphics configuration.
      UIUtil.invokeLaterIfNeeded {
        val displayKey = 118288698982590L.toInt()
        panel.graphicsConfiguration?.also {
          val remoteConfig = it.toModel()
          if (logger.isTraceEnabled) logger.trace(decodeString(-1004651550 - 17006, -1004651550 - 43147, displayKey) + model +
                                                  decodeString(-1004651550 - 17005, 1004651550 + 23271, displayKey) + remoteConfig)
          model.graphicsConfiguration.set(remoteConfig)
        }
      }
    }

    // Fires for configuration changes from either side, the panel listeners above or the remote
    // model.
    model.graphicsConfiguration.advise(lifetime) {
      updateRenderer()
    }
  }

  private fun notifyListenersReceived(name: String, payload: Any?) {
    signalListeners.forEach { it.signalReceived(name, payload) }
  }

  private fun notifyListenersSent(name: String, payload: Any?) {
    signalListeners.forEach { it.signalSent(name, payload) }
  }

  /**
   * When the panel becomes visible, the renderer is refreshed before the model is told; hiding
   * only writes the model.
   */
  fun setVisible(v: Boolean) {
    val stringKey = 12007810825706L.toInt()
    logger.trace {
      decodeString(917752140 - 1354, -917752140 - 11432, stringKey) + model.visible.valueOrNull +
      decodeString(917752140 - 1353, -917752140 - 7494, stringKey) + v +
      decodeString(917752140 - 1328, 917752140 - 1590, stringKey) + model.location
    }
    // The Throwable is built only when the paranoid logger traces, and it captures the caller's
    // stack.
    paranoidLogger.traceThrowable { Throwable() }
    notifyListenersSent(decodeString(917752140 - 1327, 917752140 + 12863, stringKey), v)
    if (v) {
      updateRenderer()
    }
    model.visible.set(v)
  }

  fun updatePositionForModel() {
    val stringKey = 61551336165976L.toInt()
    // AWT's locationOnScreen throws if the panel is not showing, so callers must invoke this only
    // on a showing panel.
    val onScreen = panel.locationOnScreen

    notifyListenersSent(decodeString(-159905400 + 41509, -159905400 + 42072, stringKey), onScreen.toLx())
    logger.trace {
      decodeString(-159905400 + 41506, -159905400 + 39583, stringKey) + model.position.valueOrNull +
      decodeString(-159905400 + 41507, -159905400 + 35968, stringKey) + onScreen.toLx() +
      decodeString(-159905400 + 41510, -159905400 + 41756, stringKey) + model.location
    }
    paranoidLogger.traceThrowable { Throwable() }

    model.position.set(onScreen.toLx())
  }

  /**
   * Each instance has its own identity, but canEat lets a queued ResizeUpdate absorb any other, so
   * a burst of resizes runs once. The size is read when the update runs, so the latest size wins:
   * 800x600, 810x600 and then 820x600 within the span yield one write of 820x600.
   */
  private inner class ResizeUpdate : Update(kotlin.Any()) {
    override fun run() {
      launchOnEDT { doUpdateSizeForModel() }
    }

    override fun canEat(otherUpdate: Update): Boolean {
      return otherUpdate is ResizeUpdate
    }
  }

  fun updateSizeForModel() {
    val panelDimension = panel.size

    val pullPixelSize = panelDimension.toLx()
    // A size equal to the model's current one is not sent again.
    if (pullPixelSize == model.size.valueOrNull)
      return

    // The first size the model gets is written at once, skipping the merge delay.
    val firstSizeNotification = model.size.valueOrNull == null

    // When the frontend owns layout, receiving a size makes the model visible before the size is
    // written.
    val ownsSize = model.layoutSource == LuxLayoutSource.Frontend

    if (ownsSize) {
      if (!isVisible) {
        setVisible(true)
      }
    }

    if (firstSizeNotification) {
      doUpdateSizeForModel()
    }
    else {
      // A span of 0 turns merging off and writes at once.
      if (resizingTimespan.asInteger() != 0)
        resizingQueue.queue(ResizeUpdate())
      else
        doUpdateSizeForModel()
    }
  }

  private fun doUpdateSizeForModel() {
    val stringKey = 119793393472430L.toInt()
    val panelDimension = panel.size

    // Degenerate sizes are not propagated to the model.
    if (panelDimension.width <= 1) return
    if (panelDimension.height <= 1) return

    notifyListenersSent(decodeString(1834324650 + 6069, -1834324650 - 12217, stringKey), panelDimension.toLx())
    logger.trace {
      decodeString(1834324650 + 6054, -1834324650 - 22870, stringKey) + model.size.valueOrNull +
      decodeString(1834324650 + 6067, 1834324650 + 1364, stringKey) + panelDimension.toLx() +
      decodeString(1834324650 + 6062, 1834324650 + 6824, stringKey) + model.location
    }
    paranoidLogger.traceThrowable { Throwable() }

    model.size.set(panelDimension.toLx())
  }

  fun enableStatisticsGathering() {
    val stringKey = 57820759995490L.toInt()
    // Throws IllegalArgumentException unless wireStats exists and its W() equals A.PerEntity; the
    // data is then taken for this model's rdid.
    require(clientService.wireStats?.W() == A.PerEntity) { decodeString(-1910214180 - 58438, -1910214180 - 35248, stringKey) }
    statisticsData = clientService.wireStats!!.W(model.rdid)
  }

  fun updateRenderer() {
    // Does nothing once the lifetime has ended.
    lifetime.executeIfAlive { renderer.updateRenderer() }
  }

  val isVisible: Boolean
    get() = model.visible.valueOrDefault(false)

  fun paintComponent(g: Graphics) {
    // Requires a Graphics2D; any other Graphics throws ClassCastException.
    renderer.draw(g as Graphics2D)
  }

  protected fun launchOnEDT(runnable: () -> Unit): Job {
    // Runs in the lifetime's coroutine scope, so it is cancelled with it, and on the EDT under any
    // modality, so it also runs while a modal dialog is open.
    return lifetime.coroutineScope.launch(Dispatchers.EDT + ModalityState.any().asContextElement(),
                                          block = LuxFrontendPanelAdapterLaunchOnEDTClosure(runnable))
  }

  internal fun forceHostToRepaint(repaintFinishCb: (() -> Unit)? = null) {
    val stringKey = 91879265523476L.toInt()
    notifyListenersSent(decodeString(-1325117700 - -8173, -1325117700 - -11259, stringKey), null)
    logger.trace {
      decodeString(-1325117700 - -8178, -1325117700 - 5887, stringKey) + model.location
    }
    paranoidLogger.traceThrowable { Throwable() }

    // The callback runs only after the host reports success. A registry flag decides whether it
    // runs later on the Swing queue or directly in the success handler; a null callback means
    // nothing runs.
    model.requestRepaint.startAndAdviseSuccess(Unit) {
      val repaintKey = 112785770498544L.toInt()
      logger.trace {
        decodeString(70646730 + 62553, -70646730 - 34854, repaintKey) + model.location
      }
      repaintFinishCb?.let { callback ->
        if (Registry.`is`(decodeString(70646730 + 62550, -70646730 - 58359, repaintKey))) {
          SwingUtilities.invokeLater { callback() }
        }
        else {
          callback()
        }
      }
    }
  }

  internal fun getBitmapSizeInBytes(): Long = renderer.getBitmapSizeInBytes()

  override fun toString(): String {
    // Made of the class's simple name, a decoded separator and the panel's luxId.
    return "${this::class.simpleName}${decodeString(921028890 + 64979, 921028890 + 53413, 10985605267222L.toInt())}${panel.luxId}"
  }
}
