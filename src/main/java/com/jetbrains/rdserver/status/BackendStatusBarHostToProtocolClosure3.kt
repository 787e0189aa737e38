/*
 * Mirrors an icon widget's icon into the protocol models. The object is itself a suspend function
 * of a coroutine scope, and each icon that differs from the last is handed, with both models, to a
 * block run on the EDT.
 */
package com.jetbrains.rdserver.status

import com.intellij.openapi.application.EDT
import com.intellij.openapi.wm.IconWidgetPresentation
import com.intellij.openapi.wm.WidgetPresentation
import com.jetbrains.rd.ide.model.PredefinedWidgetModel
import com.jetbrains.rd.ide.model.WidgetPresentationModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

// Pushes every distinct icon of the widget to the protocol model, on the EDT
internal class BackendStatusBarHostToProtocolClosure3(
    private val presentation: WidgetPresentation,
    private val presentationModel: WidgetPresentationModel,
    private val widgetModel: PredefinedWidgetModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * The presentation must be an IconWidgetPresentation, or the cast throws. collectLatest
     * cancels an EDT update still running when a newer icon arrives.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (presentation as IconWidgetPresentation).icon()
            .distinctUntilChanged()
            .collectLatest { icon ->
                withContext(
                    Dispatchers.EDT,
                    BackendStatusBarHostToProtocolClosure3x1x1(presentationModel, icon, widgetModel)
                )
            }
    }
}
