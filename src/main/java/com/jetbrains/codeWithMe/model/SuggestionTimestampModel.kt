package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.ide.model.ActionTimestampModel
import java.util.UUID

/** Action-context part naming a port suggestion. */
data class SuggestionTimestampModel(val suggestionId: UUID) : ActionTimestampModel()
