package com.jetbrains.codeWithMe.model

/** The client asks to open the selected project-view nodes. */
data class RdProjectViewNavigation(val requestFocus: Boolean)
