package com.jetbrains.thinclient.options

import com.intellij.openapi.options.Configurable
import com.intellij.openapi.options.ex.HierarchicalConfigurable

/** A backend page with local pages added under it: keeps the page's place and collects the children. */
internal class ThinClientCompositeConfigurableWrapper(
  private val remote: ThinClientRemoteConfigurable,
  child: Configurable,
) : HierarchicalConfigurable, RemoteConfigurableMarker {
  val children: MutableList<Configurable> = mutableListOf(child)

  val configurable: ThinClientRemoteConfigurable get() = remote

  override fun getParentId(): String? = remote.parentId

  override fun addChild(configurable: Configurable): HierarchicalConfigurable {
    children.add(configurable)
    return this
  }
}
