package com.jetbrains.rdserver.editors

import com.intellij.openapi.editor.Editor
import com.jetbrains.rd.ide.model.TextControlId

/** The id under which a client shows this editor; null for an editor no client shows. */
fun Editor.getTextControlId(): TextControlId? = null
