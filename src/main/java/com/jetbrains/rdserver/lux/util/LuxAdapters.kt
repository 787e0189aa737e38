package com.jetbrains.rdserver.lux.util

import com.jetbrains.rdserver.lux.adapter.LuxComponentAdapter
import com.jetbrains.rdserver.lux.services.LuxHostService

/** The registered adapter with [id], or null once its window is gone. */
internal fun LuxHostService.getAdapter(id: Int): LuxComponentAdapter? = adapterOf(id) as LuxComponentAdapter?
