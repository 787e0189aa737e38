/*
 * Shows a balloon popup for one client session by turning its Swing content into a BeBalloon model
 * and publishing it into the session's shared beBalloons map under a key unique to this instance.
 * show() runs a fixed set of guards, fires beforeShown listeners, builds the model, works out a
 * position context from the tracker's component, subscribes to hide requests and map removals, and
 * only then writes the map entry. Every hide path goes through hideAndDispose, which ends the
 * nested lifetime first, so later calls and re-entrant calls return early. The companion holds a
 * string table whose entries are unmasked once at class load and decoded lazily for trace
 * messages.
 */
package com.jetbrains.rdserver.ui.popup

import com.intellij.ide.DataManager
import com.intellij.ide.ui.ShowingContainer
import com.intellij.notification.impl.NotificationsManagerImpl
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.editor.LogicalPosition
import com.intellij.openapi.editor.VisualPosition
import com.intellij.openapi.editor.ex.EditorGutterComponentEx
import com.intellij.openapi.editor.impl.EditorComponentImpl
import com.intellij.openapi.editor.impl.EditorImpl
import com.intellij.openapi.rd.defineNestedLifetime
import com.intellij.openapi.ui.popup.Balloon
import com.intellij.openapi.ui.popup.BalloonListener
import com.intellij.openapi.ui.popup.JBPopupListener
import com.intellij.openapi.ui.popup.LightweightWindowEvent
import com.intellij.openapi.util.Disposer
import com.intellij.openapi.wm.impl.status.InfoAndProgressPanel
import com.intellij.ui.awt.RelativePoint
import com.intellij.ui.popup.PopupFactoryImpl
import com.intellij.util.ui.PositionTracker
import com.jetbrains.ide.model.uiautomation.BeBehaviorControl
import com.jetbrains.rd.ide.model.BeBalloon
import com.jetbrains.rd.ide.model.BeEditorAnchor
import com.jetbrains.rd.ide.model.BePopupPositionContext
import com.jetbrains.rd.ide.model.BePopupPositionEditorAnchorContext
import com.jetbrains.rd.ide.model.BePopupPositionEditorContext
import com.jetbrains.rd.ide.model.BePopupPositionEditorGutterContext
import com.jetbrains.rd.platform.util.project
import com.jetbrains.rd.ui.bedsl.util.BeUtil
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.lifetime.isNotAlive
import com.jetbrains.rd.util.reactive.AddRemove
import com.jetbrains.rdserver.editors.BackendEditorHost
import com.jetbrains.rdserver.ui.BeBackendContextProvider
import com.jetbrains.rdserver.ui.converters.BeConversionContext
import com.jetbrains.rdserver.ui.converters.TrackOptions
import com.jetbrains.rdserver.ui.converters.toBeModel
import com.jetbrains.rdserver.ui.popup.settings.RdBalloonSettings
import java.awt.Component
import java.awt.Dimension
import java.awt.Point
import java.awt.Rectangle
import java.awt.event.ActionListener
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicInteger
import javax.swing.JComponent
import javax.swing.JLayeredPane

/**
 * Each instance can be shown at most once while shown; its state lives in the nested lifetime, the
 * published map entry and the optional ShowingContainer registration.
 */
class RdBalloon(private val session: ClientAppSession, private val settings: RdBalloonSettings) : Balloon {
  companion object {
    // Per-character masks applied when unpacking the packed string table
    private val CHAR_MASKS = intArrayOf(24, 113, 122, 84, 100, 124, 94)

    // Substitution table selecting the key shift from the first character of an encoded string
    private val KEY_SHIFTS = intArrayOf(
      135, 191, 208, 123, 26, 176, 84, 235, 183, 230,
      122, 4, 152, 36, 180, 172, 175, 155, 178, 199,
      238, 197, 43, 28, 168, 137, 29, 6, 19, 130,
      34, 189, 203, 179, 2, 72, 141, 149, 55, 204,
      128, 248, 255, 92, 196, 174, 93, 120, 52, 241,
      31, 119, 164, 144, 99, 154, 161, 240, 117, 83,
      211, 181, 138, 35, 218, 70, 129, 166, 68, 33,
      105, 102, 213, 194, 108, 3, 25, 140, 62, 38,
      158, 9, 243, 231, 89, 78, 114, 11, 200, 56,
      42, 209, 249, 205, 234, 79, 39, 45, 10, 8,
      95, 7, 136, 145, 106, 215, 132, 225, 125, 23,
      16, 244, 159, 17, 24, 188, 107, 167, 207, 81,
      48, 109, 251, 46, 184, 148, 101, 221, 110, 104,
      229, 94, 223, 73, 111, 51, 32, 100, 246, 64,
      201, 90, 86, 160, 85, 57, 162, 250, 228, 131,
      126, 212, 63, 14, 0, 1, 156, 80, 116, 206,
      198, 216, 98, 182, 190, 177, 59, 193, 69, 237,
      103, 91, 226, 82, 247, 169, 96, 133, 49, 67,
      121, 5, 153, 142, 224, 76, 220, 186, 217, 185,
      18, 65, 151, 146, 227, 41, 112, 115, 163, 66,
      233, 37, 15, 30, 27, 252, 61, 210, 232, 21,
      20, 12, 236, 71, 254, 157, 87, 150, 245, 202,
      242, 173, 118, 147, 50, 22, 124, 171, 58, 222,
      88, 143, 53, 239, 195, 113, 134, 187, 127, 75,
      44, 170, 219, 13, 54, 97, 165, 214, 139, 77,
      40, 192, 47, 74, 60, 253
    )

    /**
     * Raw entries, 31 slots, filled by the two unpackStrings calls in init and read only by
     * decodeString.
     */
    private val encodedStrings: Array<String?>
    /**
     * Parallel cache to encodedStrings; a slot stays null until decodeString first resolves it.
     */
    private val decodedStrings: Array<String?>
    private val logger: Logger
    /**
     * Shared by all instances, so each balloon takes the next integer (1, 2, 3, ...) as its map
     * key.
     */
    private val idCounter: AtomicInteger

    init {
      val strings = arrayOfNulls<String>(31)
      // The first call fills from slot 0 and returns the next free slot, so the second call
      // appends after it rather than overwriting.
      val count = unpackStrings("", 7, 75, strings, 0)
      unpackStrings("", 28, 117, strings, count)
      encodedStrings = strings
      decodedStrings = arrayOfNulls(31)
      logger = Logger.getInstance(RdBalloon::class.java)
      idCounter = AtomicInteger()
    }

    // Splits a length-prefixed packed string into entries, unmasking each one
    private fun unpackStrings(packed: String, firstLength: Int, key: Int, target: Array<String?>, start: Int): Int {
      // Write position in target; it starts at start and is returned as the next free slot.
      var count = start
      // The first entry's length comes from the parameter; each later length is read from the
      // single char that precedes that entry.
      var length = firstLength
      var index = 0
      while (true) {
        val chars = packed.substring(index, index + length).toCharArray()
        for (i in chars.indices) {
          // The mask index restarts at 0 for every entry, so the ninth char of an entry (i = 8)
          // uses CHAR_MASKS[1], combined with the shared key by XOR.
          chars[i] = (chars[i].code xor (key xor CHAR_MASKS[i % 7])).toChar()
        }
        target[count++] = String(chars).intern()
        index += length
        if (index >= packed.length) {
          return count
        }
        // The char right after an entry is its successor's length, not content, so index moves
        // past it before the next substring.
        length = packed[index].code
        index++
      }
    }

    // Decodes an entry of the string table on first use and caches the result
    private fun decodeString(id: Int, keySeed: Int, salt: Int): String {
      // The id and salt XOR together with 0x2bd to give the slot; a result outside 0..30 throws an
      // array index exception.
      val slot = (id xor salt xor 0x2bd) and 0xffff
      // A cached slot returns at once, so the work below runs only the first time a slot is
      // requested.
      decodedStrings[slot]?.let { return it }
      val chars = encodedStrings[slot]!!.toCharArray()
      // The low byte of the entry's first char selects the shift that is taken off both keys.
      val shift = KEY_SHIFTS[chars[0].code and 0xff]
      val mixed = keySeed xor salt
      // Even positions use the low byte of keySeed xor salt, odd positions the second byte, each
      // wrapped back into 0..255, so a byte of 10 with shift 20 gives -10 + 256 = 246.
      var evenKey = (mixed and 0xff) - shift
      if (evenKey < 0) {
        evenKey += 256
      }
      var oddKey = ((mixed and 0xffff) ushr 8) - shift
      if (oddKey < 0) {
        oddKey += 256
      }
      for (i in chars.indices) {
        if (i % 2 == 0) {
          chars[i] = (chars[i].code xor evenKey).toChar()
          // The key is rotated right by 3 within 8 bits and mixed with the char just produced, so
          // each output depends on earlier ones of the same parity; a key of 1 rotates to 32.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
        }
        else {
          chars[i] = (chars[i].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
        }
      }
      val decoded = String(chars).intern()
      decodedStrings[slot] = decoded
      return decoded
    }
  }

  /**
   * Map shared per session; putting an entry under balloonRdMapId is what makes the balloon appear
   * to the client.
   */
  private val beBalloons = BackendPopupModelHost.getInstance(session).uiModel.beBalloons
  /**
   * Nested in the popup model host's lifetime; terminating it ends every subscription and the
   * content conversion made in show().
   */
  private val lifetimeDefinition = BackendPopupModelHost.getInstance(session).defineNestedLifetime()
  private val lifetime = lifetimeDefinition.lifetime
  /**
   * Taken once at construction, so the map key is fixed for this balloon's whole life.
   */
  private val balloonRdMapId = idCounter.incrementAndGet()

  /**
   * Set only in show(); until then both revalidate overloads do nothing.
   */
  private var balloonBeModel: BeBalloon? = null
  /**
   * The set ignores duplicate listeners, and firing works on a snapshot, so a listener that adds
   * another while being notified does not break iteration.
   */
  private val myPopupListeners: MutableCollection<JBPopupListener> = CopyOnWriteArraySet()
  private var myOnClickListener: ActionListener? = null
  private var isShown = false
  private var showingContainer: ShowingContainer? = null

  override fun show(target: RelativePoint?, preferredPosition: Balloon.Position?) {
    // A Static tracker wraps a fixed point, so the balloon does not follow any later movement of
    // the target.
    show(PositionTracker.Static(target), preferredPosition)
  }

  override fun show(pane: JLayeredPane?) {
    // A null pane throws a NullPointerException here.
    pane!!
    show(RelativePoint(pane, Point(0, 0)), Balloon.Position.above)
  }

  override fun showInCenterOf(component: JComponent?) {
    component!!
    val size = component.size
    // For a 200x100 component the anchor is (100, 50).
    show(RelativePoint(component, Point(size.width / 2, size.height / 2)), Balloon.Position.above)
  }

  /**
   * Guards run in order: fake progress balloon, notification balloon, already shown, hidden
   * tracker component; each one only traces and returns.
   */
  override fun show(tracker: PositionTracker<Balloon>?, preferredPosition: Balloon.Position?) {
    val salt = 42958486223828L.toInt()
    logger.trace(decodeString(223343280 - 14661, 223343280 + 1661, salt))
    if (settings.content.getClientProperty(InfoAndProgressPanel.FAKE_BALLOON) != null) {
      logger.trace(decodeString(223343280 - 14662, 223343280 - 11307, salt))
      return
    }

    if (settings.content.getClientProperty(NotificationsManagerImpl.NOTIFICATION_BALLOON_FLAG) != null) {
      logger.trace(decodeString(223343280 - 14659, -223343280 + 3316, salt))
      return
    }

    if (isShown) {
      logger.trace(decodeString(223343280 - 14660, -223343280 + 21165, salt))
      return
    }

    // A null tracker or component yields null, not false, so showing still goes ahead.
    if (tracker?.component?.isVisible == false) {
      logger.trace(decodeString(223343280 - 14657, 223343280 + 3068, salt))
      return
    }

    // Listeners hear beforeShown before isShown is set and before anything reaches the client.
    fireBeforeShown()
    isShown = true

    // The project comes from the tracker component's data context; with no tracker or component,
    // getInstance receives null.
    showingContainer = ShowingContainer.getInstance(
      tracker?.component?.let {
        DataManager.getInstance().getDataContext(it).project
      }
    )

    showingContainer?.add(settings.content)

    // The content is converted under the balloon's lifetime, so its tracked model is torn down
    // when the balloon hides.
    val control = BeBehaviorControl(
      settings.content.toBeModel(
        TrackOptions(
          session = session,
          beConversionContext = BeConversionContext.POPUP
        ),
        lifetime
      )
    )

    val balloon = BeBalloon(control, settings.toBeModel())
    // The position context is attached before the map entry is written, so the client gets it
    // together with the balloon.
    enrichContext(balloon, tracker, preferredPosition)
    balloonBeModel = balloon

    // The client's hide request carries the ok flag handed on to listeners.
    balloon.hideWithResult.advise(lifetime) { result ->
      val lambdaSalt = 57930060151298L.toInt()
      if (logger.isTraceEnabled) {
        logger.trace(decodeString(-458745000 + 7504, -458745000 + 11696, lambdaSalt) + result)
      }
      hideAndDispose(result)
    }

    // Every add and remove in the shared map arrives here, including this balloon's own add below;
    // only removal of this balloon's key hides it.
    beBalloons.adviseAddRemove(lifetime) { eventType, rdMapId, _ ->
      val lambdaSalt = 78691651117715L.toInt()
      if (logger.isTraceEnabled) {
        logger.trace(decodeString(-739628010 - 52194, 739759080 - 57801, lambdaSalt) + eventType +
                     decodeString(-739628010 - 52193, -739759080 + 56426, lambdaSalt) + rdMapId)
      }
      if (rdMapId == balloonRdMapId && eventType == AddRemove.Remove) {
        if (logger.isTraceEnabled) logger.trace(decodeString(-739628010 - 52196, 739628010 + 49350, lambdaSalt) + rdMapId)
        hideAndDispose(false)
      }
      else {
        logger.trace(decodeString(-739628010 - 52195, -739628010 - 56213, lambdaSalt))
      }
    }

    if (logger.isTraceEnabled()) {
      logger.trace(decodeString(223343280 - 14671, -223343280 + 737, salt) + balloonRdMapId +
                   decodeString(223343280 - 14672, -223343280 + 18347, salt))
    }
    // The entry is written after both subscriptions exist, so a removal right after publishing is
    // not missed.
    beBalloons[balloonRdMapId] = balloon
    balloon.updateLayout.fire(Unit)

    balloonListener.balloonShown(this)
  }

  /**
   * The publisher is fetched from the application message bus on every access.
   */
  private val balloonListener: BalloonListener
    get() = ApplicationManager.getApplication().messageBus.syncPublisher(BalloonListener.TOPIC)

  /**
   * Chooses the position context: editor text area, editor gutter, or a generic point context.
   * Nothing is set when there is no tracker, no point, or no text control id, and the balloon is
   * still published.
   */
  private fun enrichContext(beBalloon: BeBalloon, tracker: PositionTracker<Balloon>?, preferredPosition: Balloon.Position?) {
    val point = tracker?.recalculateLocation(this) ?: return
    val position = BeUtil.toBePosition(preferredPosition)
    // For a Static tracker the component comes from the stored point; otherwise it comes from the
    // tracker.
    val component: Component? = if (tracker is PositionTracker.Static) {
      point.originalComponent
    } else tracker.component
    if (component is EditorComponentImpl) {
      // A point context that already resolves to an editor context is used as it is, and the
      // anchor lookup is skipped.
      val context = BeBackendContextProvider.getPointContext(session, point, null)
      if (context is BePopupPositionEditorContext) {
        beBalloon.context.set(context)
        return
      }

      val editor = component.editor
      val id = BackendEditorHost.textControlIdForSession(editor, session) ?: return
      // When the editor has an anchor popup position, it is sent as a logical line, column and
      // leansForward, not as a pixel point.
      val anchorPosition: VisualPosition? = editor.getUserData(PopupFactoryImpl.ANCHOR_POPUP_POSITION)
      val editorContext: BePopupPositionContext =
        if (anchorPosition == null) {
          BePopupPositionEditorContext(id, position)
        }
        else {
          val logicalPosition = editor.visualToLogicalPosition(anchorPosition)
          val anchor = BeEditorAnchor(logicalPosition.line, logicalPosition.column, logicalPosition.leansForward)
          BePopupPositionEditorAnchorContext(anchor, id, position)
        }
      beBalloon.context.set(editorContext)
    } else if (component is EditorGutterComponentEx) {
      // Only EditorImpl gutters are handled; any other editor type leaves the context unset.
      val editor = component.editor as? EditorImpl ?: return
      val id = BackendEditorHost.textControlIdForSession(editor, session) ?: return
      // The pixel point is mapped to a logical position, and only its line is sent.
      val logicalPosition: LogicalPosition = editor.xyToLogicalPosition(point.originalPoint)
      val context = BePopupPositionEditorGutterContext(logicalPosition.line, textControlId = id, position = position)
      beBalloon.context.set(context)
    } else {
      val context = BeBackendContextProvider.getPointContext(session, point, position = position)
      // A null point context leaves the balloon with no context.
      if (context != null) {
        beBalloon.context.set(context)
      }
    }
  }

  override fun getPreferredSize(): Dimension {
    return Dimension(0, 0)
  }

  override fun setBounds(bounds: Rectangle?) {
  }

  override fun addListener(listener: JBPopupListener) {
    myPopupListeners.add(listener)
  }

  private fun fireBeforeShown() {
    myPopupListeners.forEach { listener ->
      listener.beforeShown(LightweightWindowEvent(this))
    }
  }

  private fun fireOnClosed(isOk: Boolean) {
    // isOk is passed through to each listener's onClosed.
    myPopupListeners.forEach { listener ->
      listener.onClosed(LightweightWindowEvent(this, isOk))
    }
  }

  override fun hide() {
    // Plain hide() counts as not ok.
    logger.trace(decodeString(1180023210 - 50935, 1179892140 + 62559, 129992660152323L.toInt()))
    hideAndDispose(false)
  }

  override fun hide(ok: Boolean) {
    val salt = 132545907616547L.toInt()
    logger.trace(decodeString(-1078050750 - 54962, 1078181820 - 60049, salt) + ok +
                 decodeString(-1078050750 - 54961, 1078181820 - 62041, salt))
    hideAndDispose(ok)
  }

  /**
   * All hide and dispose paths end here. The lifetime check makes it run once: Disposer.dispose
   * below calls dispose(), which comes back here and stops at the check.
   */
  private fun hideAndDispose(ok: Boolean) {
    val salt = 52628963299515L.toInt()
    logger.trace(decodeString(-1565893290 - 52032, -1565893290 - 52813, salt) + ok)
    if (lifetimeDefinition.isNotAlive) {
      logger.trace(decodeString(-1565893290 - 52031, 1565893290 + 29943, salt))
      return
    }
    logger.trace(decodeString(-1565893290 - 52034, -1565893290 - 31374, salt))

    isShown = false

    showingContainer?.remove(settings.content)

    logger.trace(decodeString(-1565893290 - 52033, 1565893290 + 47838, salt))

    // Terminating before the map removal detaches the add/remove subscription, so this balloon's
    // own Remove event does not re-enter.
    lifetimeDefinition.terminate()
    // Listeners hear onClosed after the lifetime has ended, so wasFadedOut and isDisposed already
    // return true for them.
    fireOnClosed(ok)
    logger.trace(
      decodeString(-1565893290 - 52036, -1565893290 - 25356, salt) + balloonRdMapId +
      decodeString(-1565893290 - 52035, -1565893290 - 48115, salt)
    )
    beBalloons.remove(balloonRdMapId)
    // Disposing here lets objects registered under this balloon with Disposer be released as well.
    Disposer.dispose(this)
  }

  override fun setAnimationEnabled(enabled: Boolean) {
  }

  override fun wasFadedIn(): Boolean {
    // True from a successful show until hideAndDispose runs.
    return isShown
  }

  override fun wasFadedOut(): Boolean {
    // Becomes true once the nested lifetime ends, whether through a hide or through its parent
    // lifetime ending.
    return !lifetime.isAlive
  }

  override fun isDisposed(): Boolean {
    val isAlive = lifetime.isAlive
    return !isAlive
  }

  override fun setTitle(title: String?) {
    settings.setTitle(title)
  }

  override fun dispose() {
    hideAndDispose(false)
  }

  override fun revalidate() {
    // Asks the client to recompute the layout; does nothing if show never built a model.
    balloonBeModel?.updateLayout?.fire(Unit)
  }

  override fun revalidate(tracker: PositionTracker<Balloon>) {
    // The given tracker is not used here; only a layout update is requested.
    balloonBeModel?.updateLayout?.fire(Unit)
  }

  fun setOnClickListener(onClickListener: ActionListener?) {
    myOnClickListener = onClickListener
  }
}
