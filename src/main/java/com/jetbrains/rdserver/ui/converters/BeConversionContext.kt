package com.jetbrains.rdserver.ui.converters

/** Where a Swing component is being converted for a client: decides which borders and size limits carry over. */
enum class BeConversionContext { LUX, POPUP, SCROLL_PANE, TREE_GRID }
