// Stand-in for the IDE protocol models (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.ide.model

import com.jetbrains.ide.model.uiautomation.BeBehaviorControl
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.Signal
import com.jetbrains.rd.util.reactive.ViewableMap

/** How a client draws a balloon. */
class BeBalloonSettings(val title: String?)

/** A balloon a client shows; it reports being closed through [hideWithResult] (true: by its OK action). */
class BeBalloon(val control: BeBehaviorControl, val settings: BeBalloonSettings) {
  val context: IProperty<BePopupPositionContext?> = Property(null)
  val hideWithResult = Signal<Boolean>()
  val updateLayout = Signal<Unit>()
}

/** The popups a client shows for the host. */
class BePopupUiModel {
  val beBalloons = ViewableMap<Int, BeBalloon>()
}
