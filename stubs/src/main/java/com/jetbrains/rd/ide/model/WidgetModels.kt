// Stand-in for the IDE protocol model (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.Property
import javax.swing.Icon

/** What a client shows for a status-bar widget. */
class WidgetPresentationModel {
  val icon: IProperty<Icon?> = Property(null)
  val tooltip: IProperty<String?> = Property(null)
  val shortcut: IProperty<String?> = Property(null)
}

/** A status-bar widget the client knows by [id]; [presentation] is what it shows now. */
class PredefinedWidgetModel(val id: String) {
  val presentation: IProperty<WidgetPresentationModel?> = Property(null)
}
