// Stand-in for the IDE protocol models (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.impl.RdTask
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.Signal
import java.util.WeakHashMap

/** Which filters a client asks for. */
enum class FilterKind { Console, StackTrace, All }

/** A text style key as the client knows it. */
data class TextAttributesKeyModel(val externalName: String)

/** How a client draws a highlighter: by its text style. */
data class HighlighterPropertiesModel(val key: TextAttributesKeyModel)

/** A range a filter found in console text. */
sealed class FilterHighlighterModelBase(val key: TextAttributesKeyModel, val id: Long, val properties: HighlighterPropertiesModel,
                                       val start: Int, val end: Int)

class FilterHighlighterModel(key: TextAttributesKeyModel, id: Long, properties: HighlighterPropertiesModel, start: Int, end: Int) :
  FilterHighlighterModelBase(key, id, properties, start, end)

/** A link a filter found; equal when it is the same link (same id and range). */
data class FilterHyperlinkModel(val includeInOccurrenceNavigation: Boolean, val keyModel: TextAttributesKeyModel, val linkId: Long,
                                val linkProperties: HighlighterPropertiesModel, val startOffset: Int, val endOffset: Int) :
  FilterHighlighterModelBase(keyModel, linkId, linkProperties, startOffset, endOffset)

/** A client's request: the text and the filters to run. */
class FilterContext(val text: String, val filterKind: FilterKind)

/** A client followed [hyperlink] in [text]. */
class FilterNavigateContext(val text: String, val filterKind: FilterKind, val hyperlink: FilterHyperlinkModel)

/** A call the client makes and the host answers through the handler it [set]s. */
class FilterCall<TReq, TRes> {
  @Volatile
  private var handler: ((Lifetime, TReq) -> RdTask<TRes>)? = null

  fun set(handler: (Lifetime, TReq) -> RdTask<TRes>) {
    this.handler = handler
  }

  fun start(lifetime: Lifetime, request: TReq): RdTask<TRes> =
    (handler ?: throw IllegalStateException("The host does not answer this call")).invoke(lifetime, request)
}

/** Console filters run on the host for a client. */
class FilterProviderModel {
  val navigate: Signal<FilterNavigateContext> = Signal()
  val applyFilter: FilterCall<FilterContext, List<FilterHighlighterModelBase>> = FilterCall()
}

private val filterProviderModels = WeakHashMap<ProjectSessionModel, FilterProviderModel>()

val ProjectSessionModel.filterProviderModel: FilterProviderModel
  get() = synchronized(filterProviderModels) { filterProviderModels.getOrPut(this) { FilterProviderModel() } }
