package com.jetbrains.rdserver.status

import com.jetbrains.rd.ide.model.PredefinedWidgetModel
import com.jetbrains.rd.ide.model.WidgetPresentationModel
import kotlinx.coroutines.CoroutineScope
import javax.swing.Icon

/** Puts [icon] into the widget's presentation and shows that presentation on the client. */
internal class BackendStatusBarHostToProtocolClosure3x1x1(
  private val presentationModel: WidgetPresentationModel,
  private val icon: Icon?,
  private val widgetModel: PredefinedWidgetModel,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    presentationModel.icon.set(icon)
    widgetModel.presentation.set(presentationModel)
  }
}
