package com.jetbrains.rdserver.filters

import com.intellij.openapi.editor.colors.EditorColorsScheme
import com.intellij.openapi.editor.colors.TextAttributesKey
import com.intellij.openapi.editor.markup.TextAttributes

/** The key whose attributes in this scheme are [attributes] (a filter gives attributes, a client needs keys). */
internal fun EditorColorsScheme.tryRecoverKey(attributes: TextAttributes?): TextAttributesKey? =
  attributes?.let { wanted -> attributeKeys.firstOrNull { getAttributes(it) == wanted } }
