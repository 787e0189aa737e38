package com.jetbrains.rdserver

import com.intellij.ui.SimpleTextAttributes
import com.jetbrains.rd.ide.model.RdRichText
import com.jetbrains.rd.ide.model.RdTextPart
import java.awt.Color
import java.awt.Font

/** [text] as one rich-text part drawn with [attributes]. */
fun toRichText(text: String, attributes: SimpleTextAttributes): RdRichText =
  RdRichText(listOf(RdTextPart(text, attributes.fgColor?.rgb, attributes.fontStyle)))

/** This text as one plain rich-text part in [foreground], or in the default colour when it is null. */
fun String.toRichText(foreground: Color?): RdRichText =
  RdRichText(listOf(RdTextPart(this, foreground?.rgb, Font.PLAIN)))

/** This text as one plain rich-text part in the default colour. */
fun String.toRichAttributedText(): RdRichText = toRichText(null)
