package com.jetbrains.thinclient.options

/** Marks settings pages that stand for pages of the backend. */
interface RemoteConfigurableMarker
