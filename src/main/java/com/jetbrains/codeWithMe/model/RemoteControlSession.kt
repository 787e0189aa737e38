package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.platform.codeWithMe.lux.LxTextAntialiasing
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.ISignal
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.Signal

/** A screen of the client, as the host is told about it: its bounds and scale. */
data class RemoteGraphicsDeviceModel(val id: String, val x: Int, val y: Int, val width: Int, val height: Int, val scale: Double)

/** The fonts the client measures for the host. */
enum class FontType { UI, Editor, Monospaced }

/** Which font, size, screen scale and text hints a set of glyph advances was measured for. */
data class FontMetricsKey(val fontType: FontType, val style: Int, val fontSize: Float, val monitorScale: Float,
                          val antiAliasing: LxTextAntialiasing, val fractionalMetrics: Boolean)

/** Glyph advances: of the ASCII characters, of a CJK and of a Hangul character. */
class CharacterAdvances(val asciiCharAdvances: FloatArray, val cjkCharWidth: Float, val hangulCharWidth: Float)

class FontMetrics(val key: FontMetricsKey, val advances: CharacterAdvances)

/** How the client renders text: the hints of the UI and the editor, and the glyph advances measured. */
data class RemoteTextRenderingProperties(
  val antiAliasing: LxTextAntialiasing,
  val fractionalMetrics: Boolean,
  val editorAntiAliasing: LxTextAntialiasing,
  val editorFractionalMetrics: Boolean,
  val fontMetrics: List<FontMetrics>,
)

/** A client's session of controlling the host: the client's screens and how it renders text. */
class RemoteControlSession {
  val graphicsDevices: IProperty<List<RemoteGraphicsDeviceModel>> = Property(emptyList())
  val textRenderingProperties: IProperty<RemoteTextRenderingProperties?> = Property(null)
  val additionalFontMetrics: ISignal<List<FontMetrics>> = Signal()
}
