package com.jetbrains.codeWithMe.model

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.ISignal
import com.jetbrains.rd.util.reactive.IViewableMap
import com.jetbrains.rd.util.reactive.OptProperty
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.Signal
import com.jetbrains.rd.util.reactive.ViewableMap

/** A child page of a backend settings page, shown as a link on the parent's default content. */
data class ConfigurableChild(val id: String, val displayName: String)

/** What the backend tells about one of its settings pages. */
data class ConfigurableInfo(
  val id: String,
  val displayName: String,
  val description: String?,
  val parentId: String?,
  val children: List<ConfigurableChild>?,
  val isTopComponentProvider: Boolean,
  val weight: Int,
  val projectId: String?,
  val className: String,
)

/** The content of a backend settings page. */
abstract class ConfigurableComponentContent

/** A page drawn from a backend control tree. */
class BeControlConfigurableComponentContent(val beControl: BeControl) : ConfigurableComponentContent()

/** A page without content of its own: the client shows its description and links to its children. */
class EmptyConfigurableComponentContent : ConfigurableComponentContent()

/** A page's content, asked for by the client; the backend sets [content]. */
class ConfigurableComponent {
  val content: IOptProperty<ConfigurableComponentContent> = OptProperty()
}

/** The header controls a page's top component drives. */
class TopComponentControllerModel {
  val topLeftComponent: IProperty<BeControl?> = Property(null)
  val showProgress: IProperty<Boolean> = Property(false)
  val showProject: IProperty<Boolean> = Property(false)
}

/** A page's top component, asked for by the client; the backend sets both parts. */
class TopComponentModel {
  val topComponent: IOptProperty<BeControl> = OptProperty()
  val topComponentControllerModel: IOptProperty<TopComponentControllerModel> = OptProperty()
}

/** One open backend settings page: its content, its modified state and the apply/reset requests. */
class ConfigurableModel(val id: String) {
  val isModified: IProperty<Boolean> = Property(false)
  val checkIsModified: ISignal<Unit> = Signal()
  val apply: ISignal<Unit> = Signal()
  val reset: ISignal<Unit> = Signal()
  val contentComponent: IProperty<ConfigurableComponent?> = Property(null)
  val topComponentModel: IProperty<TopComponentModel?> = Property(null)
}

/** A settings dialog open on the client over backend pages: the pages open in it, by id. */
class RemoteSettingsSession {
  val configurablesModels: ViewableMap<String, ConfigurableModel> = ViewableMap()
}
