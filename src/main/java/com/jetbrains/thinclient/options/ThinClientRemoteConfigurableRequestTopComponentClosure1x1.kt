package com.jetbrains.thinclient.options

/** Run when the page's top component drops out of the views cache: it goes unless it is shown. */
internal class ThinClientRemoteConfigurableRequestTopComponentClosure1x1(private val configurable: ThinClientRemoteConfigurable) : () -> Unit {
  override fun invoke() {
    configurable.disposeTopComponentIfPossible()
  }
}
