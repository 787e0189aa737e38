// Stand-in for the IDE popup protocol models (not on Maven Central): only the members this project calls.
package com.jetbrains.ide.model.popups

import com.jetbrains.rd.ide.model.IconModel
import com.jetbrains.rd.ide.model.RdRichText
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.Property

/** A call the client makes and the host answers with a suspending handler. */
class RdSuspendCall<TReq, TRes> {
  @Volatile
  var handler: (suspend (Lifetime, TReq) -> TRes)? = null

  suspend fun start(lifetime: Lifetime, request: TReq): TRes =
    (handler ?: throw IllegalStateException("The host does not answer this call")).invoke(lifetime, request)
}

open class RdPopupWindowContext

class RdDefaultPopupWindowContext : RdPopupWindowContext()

enum class RdPopupMenuItemKind { ErrorFix, InspectionFix, Intention, Gutter, Notification, Other }

enum class RdPopupMenuItemPriority { TOP, HIGH, NORMAL, LOW, BOTTOM }

class RdCustomizableIntentionActionProperties(val isShowIcon: Boolean, val isSelectable: Boolean, val isShowSubmenu: Boolean, val tooltipText: String?)

/** An intention's preview as HTML. */
class RdIntentionPreviewInfo(val html: String)

/** One item of a popup menu shown on the client. */
class RdPopupMenuModelItem(
  val id: Int, val icon: IconModel?, val secondaryIcon: IconModel?, val text: RdRichText, val shortcut: RdRichText?, val actionId: String?,
  val description: String?, val tooltip: String?, val isSeparator: Boolean, val isEnabled: Boolean, val hasSubmenu: Boolean,
  val isChecked: Boolean, val children: List<RdPopupMenuModelItem>, val kind: RdPopupMenuItemKind, val priority: RdPopupMenuItemPriority?,
  val customizableProperties: RdCustomizableIntentionActionProperties?,
)

class RdPopupMenuModelItems(val items: List<RdPopupMenuModelItem>, val selectedIndex: Int, val scrollIndex: Int)

/** The client opened the submenu of [expandedItem]; the host answers by setting [submenu]. */
class RdPopupSubmenuExpandRequest(val expandedItem: Int) {
  val submenu: IProperty<RdPopupSubmenuModel?> = Property(null)
}

class RdPopupSubmenuModel(val title: String?, val isSearchable: Boolean, val closeOnSelect: Boolean) {
  val items: IProperty<RdPopupMenuModelItems> = Property(RdPopupMenuModelItems(emptyList(), 0, 0))
  val executeItem = RdSuspendCall<Int, Boolean>()
  val isPrepared: IProperty<Boolean> = Property(false)
}

/** A popup menu drawn by the client; the host runs the chosen item. */
class RdPopupMenuModel(initialItems: List<RdPopupMenuModelItem>, val context: RdPopupWindowContext, val title: String?,
                       val isSearchable: Boolean, val closeOnSelect: Boolean) {
  val items: IProperty<RdPopupMenuModelItems> = Property(RdPopupMenuModelItems(initialItems, 0, 0))
  val executeItem = RdSuspendCall<Int, Boolean>()
  val previewItem = RdSuspendCall<Int, RdIntentionPreviewInfo?>()
  val expandSubmenu: IProperty<RdPopupSubmenuExpandRequest?> = Property(null)
  val isPrepared: IProperty<Boolean> = Property(false)
}
