package com.jetbrains.rdserver.editors

import com.intellij.openapi.editor.Editor
import com.jetbrains.rd.ide.model.TextControlId
import java.util.WeakHashMap

private val textControlIds = WeakHashMap<Editor, TextControlId>()

/** Registers the id under which a client shows [this] editor. */
fun Editor.bindTextControlId(id: TextControlId) = synchronized(textControlIds) { textControlIds[this] = id }

/** The id under which a client shows this editor; null for an editor no client shows. */
fun Editor.getTextControlId(): TextControlId? = synchronized(textControlIds) { textControlIds[this] }
