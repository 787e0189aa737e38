package com.intellij.cwm.plugin.common.actions

/** Marks the collaboration plug-in's actions. */
interface CWMBaseAction
