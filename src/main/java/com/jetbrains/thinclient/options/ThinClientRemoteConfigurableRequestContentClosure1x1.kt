package com.jetbrains.thinclient.options

/** Run when the page's content view drops out of the views cache: the content goes unless it is shown. */
internal class ThinClientRemoteConfigurableRequestContentClosure1x1(private val configurable: ThinClientRemoteConfigurable) : () -> Unit {
  override fun invoke() {
    configurable.disposeContentComponentIfPossible()
  }
}
