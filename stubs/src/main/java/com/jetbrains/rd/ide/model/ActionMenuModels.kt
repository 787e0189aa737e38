// Stand-in for the IDE protocol models (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.ide.model

/** Where a popup shows on the client. */
open class BePopupPositionContext

/** At a point of the component the popup was invoked on, on the [position] side if given. */
class BePopupPositionPointContext(val x: Int, val y: Int, val position: BePopupPosition? = null) : BePopupPositionContext()

/** Which side of its anchor a popup shows on. */
enum class BePopupPosition { Below, Above, Left, Right }

/** At a position of a client's editor. */
class BePopupPositionEditorContext(val textControlId: TextControlId, val position: BePopupPosition?) : BePopupPositionContext()

/** A document position a popup anchors to. */
class BeEditorAnchor(val line: Int, val column: Int, val leansForward: Boolean)

/** At an anchor in a client's editor. */
class BePopupPositionEditorAnchorContext(val anchor: BeEditorAnchor, val textControlId: TextControlId, val position: BePopupPosition?) :
  BePopupPositionContext()

/** At a line of a client's editor gutter. */
class BePopupPositionEditorGutterContext(val line: Int, val textControlId: TextControlId, val position: BePopupPosition?) :
  BePopupPositionContext()

/** What a client needs to show an action group expanded: presentations, group children and inline actions. */
class AsyncActionGroupExpandResponse(
  val presentations: List<ActionIdAndPresentationModel>,
  val children: List<GroupIdAndChildrenModel>,
  val inlineActions: List<GroupIdAndChildrenModel>,
)

/** A context menu for a client: the group, its expanded content, the place and the position. */
class BeActionMenu(val group: ActionModel, val content: AsyncActionGroupExpandResponse, val place: String, val context: BePopupPositionContext)
