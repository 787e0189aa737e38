// Stand-in for the IDE protocol models (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.ide.model

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.util.reactive.OptProperty
import com.jetbrains.rd.util.reactive.Signal
import com.jetbrains.rd.util.reactive.ViewableMap

data class LxPoint(val x: Int, val y: Int)

data class LxSize(val width: Int, val height: Int)

/** An AWT cursor by its predefined type. */
data class LxCursor(val type: Int)

/** The client screen a window is drawn on: bounds in client pixels and the scale. */
data class LxGraphicsConfiguration(val x: Int, val y: Int, val width: Int, val height: Int, val scale: Double)

/** Which side lays a drawn window out. */
enum class LuxLayoutSource { Frontend, Backend }

data class LxRectangle(val x: Int, val y: Int, val width: Int, val height: Int)

/**
 * A host window drawn on a client: geometry and state both sides set, the client's input events; [graphics] is the last
 * frame drawn, as an encoded image.
 */
open class LxPanel(val location: String, val layoutSource: LuxLayoutSource = LuxLayoutSource.Backend) {
  val rdid: com.jetbrains.rd.framework.RdId = com.jetbrains.rd.framework.RdId(location.hashCode().toLong())
  val minimumSize = OptProperty<LxSize>()
  val maximumSize = OptProperty<LxSize>()
  val graphics = OptProperty<ByteArray>()
  val position = OptProperty<LxPoint>()
  val size = OptProperty<LxSize>()
  val preferredSize = OptProperty<LxSize>()
  val visible = OptProperty<Boolean>()
  val cursor = OptProperty<LxCursor>()
  val graphicsConfiguration = OptProperty<LxGraphicsConfiguration>()
  val events = Signal<LxEvent>()
  val unprocessedKeyEvents = Signal<LxKeyEvent>()
  val requestRepaint = RdCall<Unit, Unit>()
  val localComponents = ViewableMap<LxLocalComponentId, LxLocalComponent>()
}

data class LxLocalComponentId(val id: Int)

/** A top-level drawn window. */
class LxWindow(location: String, layoutSource: LuxLayoutSource = LuxLayoutSource.Backend) : LxPanel(location, layoutSource)

/** A part of a drawn window that the client shows with its own component. */
abstract class LxLocalComponent {
  open val location: String get() = javaClass.simpleName
  val bounds = OptProperty<LxRectangle>()
  val visible = OptProperty<Boolean>()
}

class LxLocalBeControl(val control: BeControl) : LxLocalComponent()

/** An input event from the client, in protocol form (ids, codes and modifiers as in AWT). */
abstract class LxEvent(val time: Long)

class LxKeyEvent(val id: Int, val keyCode: Int, val keyChar: Char, val modifiers: Int, time: Long) : LxEvent(time)

enum class LxMouseEventType { Pressed, Released, Clicked, Moved, Dragged, Entered, Exited }

abstract class LxMouseEventBase(
  val type: LxMouseEventType, val x: Int, val y: Int, val button: Int, val clickCount: Int, val modifiers: Int, time: Long,
) : LxEvent(time)

class LxMouseEvent(type: LxMouseEventType, x: Int, y: Int, button: Int, clickCount: Int, modifiers: Int, time: Long) :
  LxMouseEventBase(type, x, y, button, clickCount, modifiers, time)

class LxInputMethodEvent(val text: String, val selectPreviousCharacter: Boolean, time: Long) : LxEvent(time)

/** A window event; [opposite] names the other window of a focus or activation change. */
class LxWindowEvent(val id: Int, val opposite: LxWindowRef?, time: Long) : LxEvent(time)

abstract class LxWindowRef
class LxIdeFrameRef : LxWindowRef()
class LxNonLuxWindowRef : LxWindowRef()
class LxLuxWindowRef(val id: Int) : LxWindowRef()
class LxPopupWindowRef(val id: Int) : LxWindowRef()
