package com.intellij.xdebugger.impl.parallelStacks.threads.view

/** The gap between sibling subtrees (the layout's worked example, subtrees 100 and 60 spanning 180, uses 20). */
internal const val HORIZONTAL_DISTANCE = 20.0

/** The gap between a node's top and the bottom of the nodes above it, room for the edges' arrows. */
internal const val VERTICAL_DISTANCE = 50.0
