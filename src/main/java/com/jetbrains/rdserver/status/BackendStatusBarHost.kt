package com.jetbrains.rdserver.status

import com.intellij.openapi.wm.IconWidgetPresentation
import com.intellij.openapi.wm.WidgetPresentation
import com.jetbrains.rd.ide.model.PredefinedWidgetModel
import com.jetbrains.rd.ide.model.WidgetPresentationModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** Shows the host's status-bar widgets on a client. */
class BackendStatusBarHost {
  /** Copies the widget's tooltip and shortcut into [presentationModel]. */
  suspend fun updateFrom(presentation: WidgetPresentation, presentationModel: WidgetPresentationModel) = coroutineScope {
    presentationModel.shortcut.set(BackendStatusBarHostUpdateFromClosure(presentation)(this))
    presentationModel.tooltip.set(BackendStatusBarHostUpdateFromClosure2(presentation)(this))
  }

  /** Keeps the client's widget showing the icons of an icon widget, until [scope] ends. */
  fun toProtocol(scope: CoroutineScope, presentation: WidgetPresentation, presentationModel: WidgetPresentationModel,
                 widgetModel: PredefinedWidgetModel): Job? {
    if (presentation !is IconWidgetPresentation) return null
    return scope.launch(block = BackendStatusBarHostToProtocolClosure3(presentation, presentationModel, widgetModel))
  }
}
