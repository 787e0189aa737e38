/*
 * Reports the host's text rendering measurements to a remote session so that text drawn elsewhere
 * can be sized to match. initialize tracks the distinct monitor scales. Changes to scales,
 * look-and-feel, editor color scheme or either of two registry values rebuild a full
 * RemoteTextRenderingProperties snapshot and set it on the session, but only when a registry flag
 * is on. The snapshot holds the current anti-aliasing and fractional-metrics settings plus
 * character advances for UI, editor and monospaced font variants at each scale. Separately,
 * onMisSizedTextRendering collects keys for fonts drawn with settings the snapshot lacks and
 * batches them into one later EDT task, which fires metrics only for keys not yet in
 * sentMetricsKeys; a full snapshot resets that set to exactly its own keys.
 */
package com.jetbrains.thinclient.unattendedHost

import com.intellij.ide.ui.AntialiasingType
import com.intellij.ide.ui.LafManagerListener
import com.intellij.ide.ui.UISettings
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.debug
import com.intellij.openapi.diagnostic.logger
import com.intellij.openapi.editor.colors.EditorColorsListener
import com.intellij.openapi.editor.colors.EditorColorsManager
import com.intellij.openapi.editor.impl.FontFamilyService
import com.intellij.openapi.rd.createNestedDisposable
import com.intellij.openapi.util.registry.Registry
import com.intellij.openapi.util.registry.RegistryValue
import com.intellij.openapi.util.registry.RegistryValueListener
import com.intellij.ui.AppUIUtil
import com.intellij.util.ui.UIUtil
import com.jetbrains.JBR
import com.jetbrains.codeWithMe.model.CharacterAdvances
import com.jetbrains.codeWithMe.model.FontMetrics
import com.jetbrains.codeWithMe.model.FontMetricsKey
import com.jetbrains.codeWithMe.model.FontType
import com.jetbrains.codeWithMe.model.RemoteControlSession
import com.jetbrains.codeWithMe.model.RemoteTextRenderingProperties
import com.jetbrains.rd.platform.codeWithMe.lux.textAntiAliasingHintToLx
import com.jetbrains.rd.platform.codeWithMe.lux.fractionalMetricsEnabled
import com.jetbrains.rd.platform.codeWithMe.lux.toAwtHint
import com.jetbrains.rd.platform.codeWithMe.lux.fractionalMetricsAwtHint
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.thinclient.ui.addDisplayChangeListener
import java.awt.Font
import java.awt.Graphics2D
import java.awt.GraphicsEnvironment
import java.awt.RenderingHints
import java.awt.font.FontRenderContext
import java.awt.geom.AffineTransform
import javax.swing.SwingUtilities
import javax.swing.UIManager
import kotlin.math.roundToInt

private val logger: Logger = logger<ThinClientFontMetricsReporter>()

class ThinClientFontMetricsReporter : ThinClientFontMetricsReporterBase {
  // Source of FontMetrics objects and per-code-point widths; captureMetrics measures every advance
  // through it.
  private val fontMetricsAccessor = JBR.getFontMetricsAccessor()

  private val graphicsEnvironment = GraphicsEnvironment.getLocalGraphicsEnvironment()
  // Sorted, distinct horizontal scale factors of all screens. It is a reactive Property, so the
  // handler attached in initialize rebuilds the snapshot when it changes.
  private val monitorScales = Property<List<Double>>(listOf<Double>())

  // Keys whose metrics the session already has, either from the last full snapshot or from an
  // additionalFontMetrics batch. sendMetricsIfNotYet adds keys as it measures them, and
  // updateFontMetrics replaces the whole set.
  private val sentMetricsKeys: MutableSet<FontMetricsKey> = mutableSetOf<FontMetricsKey>()
  // Keys reported since the last flush. A non-empty set means a flush task is already queued; the
  // task clears the set after sending.
  private val scheduledMetricsKeys: MutableSet<FontMetricsKey> = mutableSetOf<FontMetricsKey>()

  // Only scaleX is read, so each screen is treated as uniformly scaled. For example, screens at
  // 2.0, 1.0 and 2.0 produce [1.0, 2.0].
  private fun updateMonitorScales() {
    monitorScales.value = graphicsEnvironment.screenDevices
      .map { it.defaultConfiguration.defaultTransform.scaleX }
      .distinct().sorted()
  }

  // Rounds to a whole size: a base of 13 gives 14.3, which rounds to 14.0, and a base of 12 gives
  // 13.2, which rounds to 13.0.
  private fun aiPanelDefaultFontSize(baseUiFontSize : Float) : Float {
    return (baseUiFontSize * 1.1f).roundToInt().toFloat()
  }

  // Six size and style pairs relative to the base UI size. For a base of 13 these are 14 plain, 13
  // bold, 13 plain, 12 plain, 11 plain and 9 plain.
  private fun typicallyUsedFontVariants(baseUiFontSize: Float) = listOf(
    Pair(aiPanelDefaultFontSize(baseUiFontSize), Font.PLAIN),
    Pair(baseUiFontSize            , Font.BOLD),
    Pair(baseUiFontSize            , Font.PLAIN),
    Pair(baseUiFontSize - 1.0f     , Font.PLAIN),
    Pair(baseUiFontSize - 2.0f     , Font.PLAIN),
    Pair(baseUiFontSize - 4.0f     , Font.PLAIN)
  )

  // Builds a FontRenderContext from the scale transform and the two hints. It then measures
  // advances for code points 0 to 127 and one CJK and one Hangul width. The key stores scaleX as a
  // Float and the hints in converted form, so it compares equal to keys built in
  // onMisSizedTextRendering.
  private fun captureMetrics(
    fontType: FontType,
    font: Font,
    fontStyle: Int,
    fontSize: Float,
    transform: AffineTransform,
    antialiasingHint: Any,
    fractionalMetricsHint: Any
  ) : FontMetrics {
    val frc = FontRenderContext(transform, antialiasingHint, fractionalMetricsHint)
    val metrics = fontMetricsAccessor.getMetrics(font, frc)
    // The array has 128 entries, indexed by code point.
    val asciiCharAdvances = (0..127).map { fontMetricsAccessor.codePointWidth(metrics, it) }.toFloatArray()
    // Only editor fonts get fallback wrapping, so their CJK and Hangul widths come from whichever
    // font would actually draw those characters. UI and monospaced fonts are measured as given.
    val adjustedFont = when(fontType) {
      FontType.Editor -> UIUtil.getFontWithFallback(font)
      else -> font
    }
    val fallbackCharsMetrics = fontMetricsAccessor.getMetrics(adjustedFont, frc)
    val cjkCharWidth = fontMetricsAccessor.codePointWidth(fallbackCharsMetrics, 0x4e00)   // '一'
    val hangulCharWidth = fontMetricsAccessor.codePointWidth(fallbackCharsMetrics, 0xac00) // '가'
    // The key records the style and size passed in, not values read back from the font, so callers
    // must pass the ones the font was derived with.
    return FontMetrics(FontMetricsKey(fontType, fontStyle, fontSize, transform.scaleX.toFloat(), antialiasingHint.textAntiAliasingHintToLx(), fractionalMetricsHint.fractionalMetricsEnabled()),
                       CharacterAdvances(asciiCharAdvances, cjkCharWidth, hangulCharWidth))
  }

  // Captures the font's metrics at every monitor scale, adding variants for the other kind's hints where UI and editor hints differ
  private fun captureMetricsForScales(
    scales: List<Double>,
    editorAAHint: Any?,
    uiAAHint: Any?,
    editorFMHint: Any,
    uiFMHint: Any,
    fontType: FontType,
    font: Font,
    fontStyle: Int,
    fontSize: Float
  ) : List<FontMetrics> {
    // Entries are produced per scale. An editor font whose anti-aliasing and fractional-metrics
    // hints both differ between editor and UI yields three entries per scale: (editorAA,
    // editorFM), (uiAA, uiFM) and (uiAA, editorFM). A UI font where only the fractional-metrics
    // hint differs yields two: (uiAA, uiFM) and (uiAA, editorFM). A monospaced font always yields
    // one.
    val result = ArrayList<FontMetrics>()
    for (scale in scales) {
      val transform = AffineTransform.getScaleInstance(scale, scale)
      val aaHint = if (fontType == FontType.Editor) editorAAHint else uiAAHint
      val fmHint = if (fontType == FontType.Editor) editorFMHint else uiFMHint
      // The chosen anti-aliasing hint must be non-null; the !! throws otherwise.
      result.add(captureMetrics(fontType, font, fontStyle, fontSize, transform, aaHint!!, fmHint))
      // For the Editor type, the extra variant uses the UI pair for both hints. For the UI type,
      // it keeps the UI anti-aliasing hint and takes the editor's fractional-metrics hint.
      if ((fontType != FontType.Monospaced && editorFMHint != uiFMHint) || (fontType == FontType.Editor && editorAAHint != uiAAHint)) {
        result.add(captureMetrics(fontType, font, fontStyle, fontSize, transform, uiAAHint!!,
                                  if (fontType == FontType.Editor) uiFMHint else editorFMHint))
      }
      // This third variant is reached only when both hints differ, and it covers the one mixed
      // pairing the line above does not.
      if (fontType == FontType.Editor && editorAAHint != uiAAHint && editorFMHint != uiFMHint) {
        result.add(captureMetrics(fontType, font, fontStyle, fontSize, transform, uiAAHint!!, editorFMHint))
      }
    }
    return result
  }

  // Reads the current hints for the UI and editor scopes, logs them with the scales, then gathers
  // three metric groups. Each group is captured only when the configured font's name or family
  // equals an expected value from the string table; otherwise the group is empty and a message is
  // logged. The groups are concatenated in the order UI, editor, monospaced.
  private fun getTextRenderingProperties() : RemoteTextRenderingProperties {
    val seed = 135891613730960L.toInt()
    val uiAntialiasingHint = AntialiasingType.getKeyForCurrentScope(false)
    val uiFractionalMetricsHint = AppUIUtil.adjustedFractionalMetricsValue
    val editorAntialiasingHint = AntialiasingType.getKeyForCurrentScope(true)
    val editorFractionalMetricsHint = UISettings.editorFractionalMetricsHint

    // Uses whatever scales are in the property at call time; initialize fills it before any update
    // can run.
    val scales = monitorScales.value

    // A null anti-aliasing key for either scope throws here, before any metrics are captured.
    val lxAntialiasingHint = uiAntialiasingHint!!.textAntiAliasingHintToLx()
    val lxFractionalMetricsHint = uiFractionalMetricsHint.fractionalMetricsEnabled()
    val editorLxAntialiasingHint = editorAntialiasingHint!!.textAntiAliasingHintToLx()
    val editorLxFractionalMetricsHint = editorFractionalMetricsHint.fractionalMetricsEnabled()

    logger.info(decryptString(1151525563, -1151532450, seed) + lxAntialiasingHint +
                decryptString(1151525564, 1151521716, seed) + lxFractionalMetricsHint +
                decryptString(1151525565, -1151504728, seed) + editorLxAntialiasingHint +
                decryptString(1151525566, -1151506733, seed) + editorLxFractionalMetricsHint +
                decryptString(1151525567, -1151504646, seed) + scales)

    // plainFont is also read for the base size of the editor group, so it must be non-null even
    // when the UI group is skipped.
    val plainFont = UIManager.getFont(decryptString(1151525552, -1151521341, seed))
    // Each variant is derived from plainFont with that pair's style and size. For a base of 13 on
    // scales [1.0, 2.0] with equal hints, this gives 6 × 2 = 12 entries.
    val fontMetricsForVariousSizes = if (plainFont.name == decryptString(1151525553, -1151527274, seed)) {
      typicallyUsedFontVariants(plainFont.size2D).flatMap { (fontSize, fontStyle) ->
        val font = plainFont.deriveFont(fontStyle, fontSize)
        captureMetricsForScales(scales = scales,
                                editorAAHint = editorAntialiasingHint,
                                uiAAHint = uiAntialiasingHint,
                                editorFMHint = editorFractionalMetricsHint,
                                uiFMHint = uiFractionalMetricsHint,
                                fontType = FontType.UI,
                                font = font,
                                fontStyle = fontStyle,
                                fontSize = fontSize)
      }.also { allBaseUiFontMetrics ->
        logger.info(decryptString(1151525554, -1151514488, seed) + plainFont.name +
                    decryptString(1151525555, 1151531662, seed) + allBaseUiFontMetrics.map { it.key.fontSize }.distinct())
      }
    } else {
      // On mismatch no UI metrics are sent; later mis-sized UI text is still reported through
      // onMisSizedTextRendering.
      logger.info(decryptString(1151525556, -1151514575, seed))
      listOf()
    }

    val editorFontPreferences = EditorColorsManager.getInstance().globalScheme.fontPreferences
    val editorFontFamily = editorFontPreferences.fontFamily
    // Editor metrics are captured only for one expected family; any other family leaves this group
    // empty.
    val fontMetricsForEditorFont = if (editorFontFamily == decryptString(1151525559, 1151502955, seed)) {
      val uiFontSize = plainFont.size2D
      // The set removes duplicates. Editor 13, UI 13 and AI panel 14 collapse to {13.0, 14.0},
      // which means two sizes across four styles.
      val editorFontSizes = setOf(
        editorFontPreferences.getSize2D(editorFontFamily),  // Editor font size
        uiFontSize,                                         // UI font size
        aiPanelDefaultFontSize(uiFontSize)                  // AI assistant panel font size
      )
      val regularViewName = editorFontPreferences.regularSubFamily
      val boldViewName = editorFontPreferences.boldSubFamily
      // Styles 0 to 3 are AWT's PLAIN, BOLD, ITALIC and BOLD|ITALIC. Fonts come from
      // FontFamilyService with the scheme's regular and bold sub-families, the same way
      // sendMetricsIfNotYet rebuilds editor fonts, so both paths measure the same font.
      editorFontSizes.flatMap { fontSize ->
        (0..3).flatMap { fontStyle ->
          val font = FontFamilyService.getFont(editorFontFamily, regularViewName, boldViewName, fontStyle, fontSize)
          captureMetricsForScales(scales = scales,
                                  editorAAHint = editorAntialiasingHint,
                                  uiAAHint = uiAntialiasingHint,
                                  editorFMHint = editorFractionalMetricsHint,
                                  uiFMHint = uiFractionalMetricsHint,
                                  fontType = FontType.Editor,
                                  font = font,
                                  fontStyle = fontStyle,
                                  fontSize = fontSize)
        }
      }.also {
        logger.info(decryptString(1151525545, 1151510518, seed) + editorFontFamily +
                    decryptString(1151525546, -1151508181, seed) + editorFontSizes)
      }
    } else {
      logger.info(decryptString(1151525547, -1151522869, seed))
      listOf()
    }

    // One plain font at its own size. Because of the Monospaced rules in captureMetricsForScales,
    // this yields exactly one entry per scale.
    val monoFont = UIManager.getFont(decryptString(1151525548, -1151532847, seed))
    val monoFontMetricsList = if (monoFont.name == decryptString(1151525549, 1151508440, seed)) {
      val monoFontSize = monoFont.size2D
      captureMetricsForScales(scales = scales,
                              editorAAHint = editorAntialiasingHint,
                              uiAAHint = uiAntialiasingHint,
                              editorFMHint = editorFractionalMetricsHint,
                              uiFMHint = uiFractionalMetricsHint,
                              fontType = FontType.Monospaced,
                              font = monoFont,
                              fontStyle = Font.PLAIN,
                              fontSize = monoFontSize).also {
        logger.info(decryptString(1151525550, 1151518644, seed) + monoFontSize)
      }
    } else {
      logger.info(decryptString(1151525551, 1151511252, seed))
      listOf()
    }

    // The UI hints become the top-level anti-aliasing and fractional-metrics values; the editor
    // hints are reported separately.
    return RemoteTextRenderingProperties(
      antiAliasing = lxAntialiasingHint,
      fractionalMetrics = lxFractionalMetricsHint,
      editorAntiAliasing = editorLxAntialiasingHint,
      editorFractionalMetrics = editorLxFractionalMetricsHint,
      fontMetrics = fontMetricsForVariousSizes + fontMetricsForEditorFont + monoFontMetricsList)
  }

  // Does nothing unless the registry flag is true; its default is false.
  private fun updateFontMetrics(session: RemoteControlSession) {
    val seed = 14495192399512L.toInt()
    if (Registry.`is`(decryptString(322213018, 322231765, seed), false)) {
      val textRenderingProperties = getTextRenderingProperties()
      session.textRenderingProperties.set(textRenderingProperties)
      // The set is replaced, not merged. Keys sent earlier through additionalFontMetrics but
      // missing from the new snapshot can therefore be sent again.
      sentMetricsKeys.clear()
      for (metrics in textRenderingProperties.fontMetrics) {
        sentMetricsKeys.add(metrics.key)
      }
    }
  }

  // Order matters here. Scales are computed before the advise handler is attached, so the property
  // already holds real scales, and every later scale change triggers a snapshot rebuild.
  override fun initialize(lifetime: Lifetime, session: RemoteControlSession) {
    val seed = 4353698542097L.toInt()
    // The bus connection and both registry listeners are tied to this disposable, so they are
    // removed when the lifetime ends.
    val disp = lifetime.createNestedDisposable()
    // Display changes are moved onto the EDT before the scales are recomputed, so the property
    // update and the resulting rebuild happen there.
    addDisplayChangeListener(lifetime) {
      UIUtil.invokeLaterIfNeeded(::updateMonitorScales)
    }
    // Runs synchronously, so the property is populated before the advise handler below is
    // attached.
    updateMonitorScales()
    monitorScales.advise(lifetime) {
      updateFontMetrics(session)
    }

    // Look-and-feel and color-scheme changes can alter fonts or hints, so each one triggers a full
    // rebuild.
    val busConnection = ApplicationManager.getApplication().messageBus.connect(disp)
    busConnection.subscribe(LafManagerListener.TOPIC, LafManagerListener { updateFontMetrics(session) })
    busConnection.subscribe(EditorColorsManager.TOPIC, EditorColorsListener { updateFontMetrics(session) })

    // Both registry listeners run the rebuild through invokeOnEdt, like the other triggers, so the
    // snapshot is always built on the EDT.
    Registry.get(decryptString(1398282277, 1398281487, seed)).addListener(object : RegistryValueListener {
      override fun afterValueChanged(value: RegistryValue) {
        AppUIUtil.invokeOnEdt {
          updateFontMetrics(session)
        }
      }
    }, disp)
    Registry.get(decryptString(1398282276, 1398308651, seed)).addListener(object : RegistryValueListener {
      override fun afterValueChanged(value: RegistryValue) {
        AppUIUtil.invokeOnEdt {
          updateFontMetrics(session)
        }
      }
    }, disp)
  }

  // Builds a key from the font drawn through g: one of three recognized families, plus its style,
  // size, device scale and current hints. It then queues the key for a batched send. Fonts from
  // any other family are ignored.
  override fun onMisSizedTextRendering(session: RemoteControlSession, g: Graphics2D) {
    val seed = 89254923526121L.toInt()
    if (!Registry.`is`(decryptString(-1208125986, 1208149459, seed), false)) {
      // The feature is toggled off
      return
    }

    val font = g.font
    // The three family names come from the string table; a family matching none of them returns
    // without recording anything.
    val fontType = when(font.family) {
      decryptString(-1208125981, 1208136589, seed) -> FontType.Editor
      decryptString(-1208125983, -1208132685, seed) -> FontType.UI
      decryptString(-1208125984, 1208129333, seed) -> FontType.Monospaced
      else -> { return }
    }
    val fontStyle = font.style
    val fontSize = font.size2D
    val transform = g.deviceConfiguration.defaultTransform
    // The scale is taken from the device's default transform and narrowed to Float, the same way
    // captureMetrics stores it, so the keys compare equal.
    val scale = transform.scaleX.toFloat()
    val antialiasingHint = g.getRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING)
    val lxAntialiasingHint = antialiasingHint.textAntiAliasingHintToLx()

    val fractionalMetricsHint = g.getRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS)
    val lxFractionalMetricsHint = fractionalMetricsHint.fractionalMetricsEnabled()

    // The key has the same fields, in the same order, as the keys captureMetrics builds.
    val metricsKey = FontMetricsKey(fontType, fontStyle, fontSize, scale, lxAntialiasingHint, lxFractionalMetricsHint)

    // Emptiness is checked before adding, so only the first new key after a flush queues a task.
    // For example, keys A, B and A within one EDT turn queue a single task carrying {A, B}.
    val isScheduledMetricsEmpty = scheduledMetricsKeys.isEmpty()
    if (!scheduledMetricsKeys.add(metricsKey)) {
      // We have already scheduled or accounted for this key
      return
    }
    // The task sends first and clears afterwards. Keys that arrive after it runs start a new
    // batch.
    if (isScheduledMetricsEmpty) {
      // Nothing was scheduled yet, so schedule sending the collected keys
      SwingUtilities.invokeLater {
        sendMetricsIfNotYet(session, scheduledMetricsKeys)
        scheduledMetricsKeys.clear()
      }
    }
  }

  // For each key not already in sentMetricsKeys, this rebuilds the font from the current settings
  // and rebuilds the transform and AWT hints from the key. It then captures the metrics and fires
  // all new entries as one event. If every key was already sent, nothing is fired.
  private fun sendMetricsIfNotYet(session: RemoteControlSession, keys: Collection<FontMetricsKey>) {
    val seed = 36003777094459L.toInt()
    // add both tests and records the key. A key is marked as sent before it is measured, so it
    // will not be measured again in a later batch.
    val metrics = keys.mapNotNull { key ->
      if (!sentMetricsKeys.add(key)) {
        // We have already sent this data, no need to waste bandwidth and memory on this
        logger.debug { decryptString(933726523, 933727696, seed) + key + decryptString(933726522, 933745990, seed) }
        return@mapNotNull null
      }
      // The branches cover all three FontType values. The editor branch uses a fixed family with
      // the scheme's current regular and bold sub-families.
      val font = when (key.fontType) {
        FontType.UI -> UIManager.getFont(decryptString(933726518, 933730650, seed)).deriveFont(key.style, key.fontSize)
        FontType.Editor -> {
          val fontPrefs = EditorColorsManager.getInstance().globalScheme.fontPreferences
          FontFamilyService.getFont(decryptString(933726513, -933736609, seed), fontPrefs.regularSubFamily, fontPrefs.boldSubFamily, key.style, key.fontSize)
        }
        FontType.Monospaced -> UIManager.getFont(decryptString(933726517, -933739734, seed)).deriveFont(key.style, key.fontSize)
      }
      // The key's Float scale is widened back to Double and applied equally on both axes, matching
      // captureMetricsForScales.
      val transform = AffineTransform.getScaleInstance(key.monitorScale.toDouble(), key.monitorScale.toDouble())

      val antialiasingHint = key.antiAliasing.toAwtHint()
      val fractionalMetricsHint = key.fractionalMetrics.fractionalMetricsAwtHint()
      val fontMetrics = captureMetrics(key.fontType, font, key.style, key.fontSize, transform, antialiasingHint, fractionalMetricsHint)
      logger.info(decryptString(933726516, 933740828, seed) + key)
      fontMetrics
    }
    // An empty batch fires no event.
    if (metrics.isEmpty()) {
      return
    }
    session.additionalFontMetrics.fire(metrics)
  }

  // Encrypted string table and its decoder
  companion object {
    /**
     * Each slot holds a masked string that decryptString decodes on demand.
     */
    private val encryptedStrings: Array<String?>
    /**
     * Cache of decoded strings, with the same 45 slots. Each slot is filled on first use and then
     * returned directly.
     */
    private val decryptedStrings: Array<String?>

    /**
     * Walks the data in chunks. The first chunk's length is preset; each later length is read from
     * the character just before its chunk, which position++ then skips. After the first block is
     * done, the loop runs once more over a second block with a new mask and then stops.
     */
    init {
      val strings = arrayOfNulls<String>(45)
      var count = 0
      var data = ""
      var dataLength = data.length
      // Every chunk is unmasked and interned into the next free slot.
      var chunkLength = 'F'.code
      var position = -1
      var mask = 26
      var secondBlock = false
      while (true) {
        position++
        val chars = data.substring(position, position + chunkLength).toCharArray()
        var index = 0
        do {
          val salt = when (index % 7) {
            0 -> 5
            1 -> 99
            2 -> 43
            3 -> 37
            4 -> 127
            5 -> 96
            else -> 24
          }
          // Each character is XORed with the block mask combined with a salt that cycles by index
          // modulo 7.
          chars[index] = (chars[index].code xor (mask xor salt)).toChar()
          index++
        } while (index < chars.size)
        strings[count++] = String(chars).intern()
        position += chunkLength
        if (position < dataLength) {
          chunkLength = data[position].code
          continue
        }
        // The flag limits the loop to exactly two blocks.
        if (secondBlock) {
          break
        }
        data = ""
        dataLength = data.length
        chunkLength = 2
        position = -1
        mask = 93
        secondBlock = true
      }
      encryptedStrings = strings
      decryptedStrings = arrayOfNulls(45)
    }

    /**
     * Returns the cached string for the derived index if there is one. Otherwise it unmasks the
     * table entry and caches the result. The entry must exist, or the !! throws, and the derived
     * index must fall within the 45 slots.
     */
    private fun decryptString(indexPart: Int, keyPart: Int, seed: Int): String {
      // The index is the low 16 bits of indexPart XOR seed XOR a constant. Each caller passes its
      // own seed, so the same indexPart can select different slots in different methods.
      val index = (indexPart xor seed xor 0xffffaa28.toInt()) and 0xffff
      decryptedStrings[index]?.let { return it }
      val chars = encryptedStrings[index]!!.toCharArray()
      // The offset is chosen from the still-masked first character's low byte, before any
      // decoding.
      val offset = when (chars[0].code and 0xff) {
        0 -> 18
        1 -> 244
        2 -> 15
        3 -> 135
        4 -> 106
        5 -> 26
        6 -> 204
        7 -> 84
        8 -> 56
        9 -> 60
        10 -> 200
        11 -> 66
        12 -> 252
        13 -> 80
        14 -> 203
        15 -> 190
        16 -> 97
        17 -> 248
        18 -> 32
        19 -> 177
        20 -> 75
        21 -> 52
        22 -> 237
        23 -> 162
        24 -> 79
        25 -> 50
        26 -> 192
        27 -> 209
        28 -> 189
        29 -> 199
        30 -> 191
        31 -> 207
        32 -> 174
        33 -> 175
        34 -> 247
        35 -> 95
        36 -> 46
        37 -> 45
        38 -> 88
        39 -> 157
        40 -> 109
        41 -> 1
        42 -> 160
        43 -> 213
        44 -> 51
        45 -> 0
        46 -> 193
        47 -> 151
        48 -> 129
        49 -> 47
        50 -> 240
        51 -> 202
        52 -> 96
        53 -> 102
        54 -> 225
        55 -> 122
        56 -> 143
        57 -> 59
        58 -> 35
        59 -> 9
        60 -> 7
        61 -> 165
        62 -> 71
        63 -> 158
        64 -> 25
        65 -> 124
        66 -> 251
        67 -> 242
        68 -> 112
        69 -> 64
        70 -> 195
        71 -> 236
        72 -> 201
        73 -> 250
        74 -> 36
        75 -> 153
        76 -> 13
        77 -> 133
        78 -> 220
        79 -> 223
        80 -> 152
        81 -> 31
        82 -> 58
        83 -> 65
        84 -> 131
        85 -> 196
        86 -> 93
        87 -> 99
        88 -> 85
        89 -> 230
        90 -> 30
        91 -> 210
        92 -> 254
        93 -> 170
        94 -> 68
        95 -> 216
        96 -> 116
        97 -> 246
        98 -> 198
        99 -> 67
        100 -> 219
        101 -> 211
        102 -> 234
        103 -> 72
        104 -> 57
        105 -> 156
        106 -> 20
        107 -> 243
        108 -> 163
        109 -> 111
        110 -> 4
        111 -> 159
        112 -> 11
        113 -> 40
        114 -> 232
        115 -> 83
        116 -> 245
        117 -> 197
        118 -> 44
        119 -> 141
        120 -> 227
        121 -> 148
        122 -> 235
        123 -> 108
        124 -> 41
        125 -> 10
        126 -> 132
        127 -> 224
        128 -> 206
        129 -> 130
        130 -> 38
        131 -> 54
        132 -> 63
        133 -> 120
        134 -> 48
        135 -> 123
        136 -> 21
        137 -> 185
        138 -> 118
        139 -> 43
        140 -> 238
        141 -> 233
        142 -> 205
        143 -> 217
        144 -> 138
        145 -> 28
        146 -> 169
        147 -> 29
        148 -> 139
        149 -> 115
        150 -> 147
        151 -> 12
        152 -> 81
        153 -> 255
        154 -> 37
        155 -> 146
        156 -> 125
        157 -> 161
        158 -> 171
        159 -> 208
        160 -> 181
        161 -> 176
        162 -> 27
        163 -> 194
        164 -> 215
        165 -> 136
        166 -> 2
        167 -> 164
        168 -> 249
        169 -> 6
        170 -> 142
        171 -> 76
        172 -> 73
        173 -> 239
        174 -> 77
        175 -> 14
        176 -> 70
        177 -> 127
        178 -> 228
        179 -> 53
        180 -> 184
        181 -> 19
        182 -> 61
        183 -> 180
        184 -> 39
        185 -> 114
        186 -> 121
        187 -> 74
        188 -> 186
        189 -> 137
        190 -> 82
        191 -> 128
        192 -> 145
        193 -> 226
        194 -> 98
        195 -> 150
        196 -> 86
        197 -> 16
        198 -> 42
        199 -> 214
        200 -> 155
        201 -> 126
        202 -> 179
        203 -> 89
        204 -> 91
        205 -> 231
        206 -> 5
        207 -> 69
        208 -> 167
        209 -> 101
        210 -> 113
        211 -> 188
        212 -> 34
        213 -> 100
        214 -> 103
        215 -> 149
        216 -> 134
        217 -> 140
        218 -> 173
        219 -> 55
        220 -> 87
        221 -> 253
        222 -> 33
        223 -> 183
        224 -> 94
        225 -> 119
        226 -> 107
        227 -> 22
        228 -> 24
        229 -> 212
        230 -> 166
        231 -> 168
        232 -> 92
        233 -> 178
        234 -> 187
        235 -> 110
        236 -> 241
        237 -> 90
        238 -> 104
        239 -> 78
        240 -> 105
        241 -> 117
        242 -> 222
        243 -> 154
        244 -> 221
        245 -> 23
        246 -> 172
        247 -> 49
        248 -> 144
        249 -> 8
        250 -> 229
        251 -> 218
        252 -> 17
        253 -> 62
        254 -> 182
        else -> 3
      }
      // The low byte of key seeds the even-position key and the second byte seeds the odd-position
      // key; the offset is subtracted from each.
      val key = keyPart xor seed
      var evenKey = (key and 0xff) - offset
      // Negative results wrap into 0 to 255. For example, a low byte of 10 minus an offset of 30
      // gives -20, which becomes 236.
      if (evenKey < 0) {
        evenKey += 256
      }
      var oddKey = ((key and 0xffff) ushr 8) - offset
      if (oddKey < 0) {
        oddKey += 256
      }
      // Even and odd positions each use their own running key.
      for (position in chars.indices) {
        if (position % 2 == 0) {
          chars[position] = (chars[position].code xor evenKey).toChar()
          // After each character, its key is rotated right by 3 within 8 bits and XORed with the
          // just-decoded character, so every output depends on all earlier characters in its half.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[position].code) and 0xff
        } else {
          chars[position] = (chars[position].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[position].code) and 0xff
        }
      }
      // The result is interned and cached, so repeated calls with the same index return the same
      // instance.
      val result = String(chars).intern()
      decryptedStrings[index] = result
      return result
    }
  }
}
