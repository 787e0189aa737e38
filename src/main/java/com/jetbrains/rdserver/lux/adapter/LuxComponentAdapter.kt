/*
 * Links a host AWT Window to a remote LxPanel model in both directions. Position, size,
 * visibility, input events and graphics configuration arriving on the model are applied to the
 * window, and the window's position, size and visibility are written back to the model. A shared
 * reenterLock flag keeps an update from one side from bouncing straight back from the other.
 * Painting happens only after bindTo attaches a graphics adapter from a LuxHostConnection, on a
 * lifetime that ends with either the adapter or the connection. Between notifyLayoutStarts and
 * notifyLayoutFinish, repaints are skipped and queued actions wait.
 */
@file:Suppress("JAVA_MODULE_DOES_NOT_EXPORT_PACKAGE")
package com.jetbrains.rdserver.lux.adapter

import com.intellij.codeWithMe.ClientId
import com.intellij.ide.IdeEventQueue
import com.intellij.openapi.Disposable
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.trace
import com.intellij.openapi.rd.createNestedDisposable
import com.intellij.openapi.wm.IdeFocusManager
import com.intellij.platform.impl.toolkit.IdeGraphicsEnvironment
import com.intellij.platform.impl.toolkit.IdeKeyboardFocusManagerPeer
import com.intellij.platform.impl.toolkit.IdeMouseInfoPeer
import com.intellij.util.ui.ImageUtil
import com.jetbrains.rd.ide.model.LxEvent
import com.jetbrains.rd.ide.model.LxKeyEvent
import com.jetbrains.rd.ide.model.LxLocalComponent
import com.jetbrains.rd.ide.model.LxLocalComponentId
import com.jetbrains.rd.ide.model.LxMouseEvent
import com.jetbrains.rd.ide.model.LxMouseEventType
import com.jetbrains.rd.ide.model.LxPanel
import com.jetbrains.rd.platform.codeWithMe.lux.toLx
import com.jetbrains.rd.platform.codeWithMe.lux.fromLxInt
import com.jetbrains.rd.ui.bindable.views.listControl.utils.pathToRoot
import com.jetbrains.rd.util.addUnique
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.lifetime.intersect
import com.jetbrains.rd.util.reactive.valueOrDefault
import com.jetbrains.rdserver.lux.awt.graphics.LuxGraphicsConfiguration
import com.jetbrains.rdserver.lux.local.LuxBackendLocalBindingManager
import com.jetbrains.rdserver.lux.services.LuxHostConnection
import com.jetbrains.rdserver.lux.services.LuxHostService
import com.jetbrains.rdserver.lux.util.UnattendedHostEventHelper
import com.jetbrains.rdserver.lux.util.fromModel
import java.awt.Color
import java.awt.Component
import java.awt.Container
import java.awt.Cursor
import java.awt.Dimension
import java.awt.Font
import java.awt.FontMetrics
import java.awt.Graphics
import java.awt.Graphics2D
import java.awt.GraphicsConfiguration
import java.awt.Image
import java.awt.KeyboardFocusManager
import java.awt.Point
import java.awt.Window
import java.awt.event.ComponentEvent
import java.awt.event.FocusEvent
import java.awt.event.MouseEvent
import java.awt.image.BufferedImage
import java.awt.image.ColorModel
import java.util.ArrayList
import java.util.function.Consumer
import javax.swing.RootPaneContainer
import sun.awt.AWTAccessor

/**
 * Subclasses can change key-event handling through runWithKeyEventCatching, and size handling
 * through receiveSize and sendSizeToClientIfNeeded.
 */
abstract class LuxComponentAdapter protected constructor(
  outerLifetime: Lifetime,
  protected val model: LxPanel,
  val window: Window,
) {
  /**
   * The default runs the action and returns false, which makes receiveEvent return before
   * forwarding key events to unprocessedKeyEvents. Only an override that returns true turns that
   * forwarding on.
   */
  protected open fun runWithKeyEventCatching(action: () -> Unit): Boolean {
    action()
    return false
  }

  protected val logger = Logger.getInstance(LuxComponentAdapter::class.java)
  /**
   * Used only to log a Throwable stack trace when trace is enabled for its own category, so
   * call-site tracing can be switched on separately from the ordinary trace messages.
   */
  protected val paranoidLogger = Logger.getInstance(decodeString(1007535090 - 2370, 1007535090 + 6464, 31223404713743L) + LuxComponentAdapter::class.java.name)

  /**
   * True between notifyLayoutStarts and notifyLayoutFinish. While set, repaint returns at once and
   * runOrQueueAfterLayout stores actions in afterLayoutActions instead of running them.
   */
  private var isInLayout: Boolean = false
  private val afterLayoutActions: ArrayList<() -> Unit> = ArrayList()

  // guards against re-entrant updates between the window and the model
  private var reenterLock: Boolean = false

  /**
   * Nested under outerLifetime, so ending either one stops the model subscriptions, the service
   * registration, the disposable and any active binding.
   */
  val lifetime: LifetimeDefinition = outerLifetime.createNested()
  /**
   * Holds the current binding's lifetime. The closing action of the binding's bracket resets it to
   * null.
   */
  private var bindingLifetime: LifetimeDefinition? = null
  val disposable: Disposable = lifetime.createNestedDisposable()

  /**
   * The registration lasts only as long as lifetime; luxId also appears in toString.
   */
  val luxId: Int = LuxHostService.getInstance().register(lifetime, this)

  private var graphicsAdapter: LuxGraphicsAdapter? = null

  /**
   * Remembered so that later drag events can be dispatched with the press that started the drag.
   */
  private var lastMousePressedEvent: MouseEvent? = null

  init {
    logger.trace { decodeString(1007535090 - 2368, 1007535090 - 3421, 31223404713743L) + this }
    if (paranoidLogger.isTraceEnabled) paranoidLogger.trace(Throwable())

    // When the lifetime is ended from outside, dispose still runs, so focus restoration happens
    // too.
    lifetime.onTermination { dispose() }
    model.position.advise(lifetime) {
      logger.trace { decodeString(-133953540 + -49616, -133953540 + -58463, 90250281790395L) + it + decodeString(-133953540 + -49644, 133953540 + 49616, 90250281790395L) + model.location }
      receivePosition(it.fromLxInt())
    }
    model.size.advise(lifetime) {
      logger.trace { decodeString(-129235020 - -17685, 129235020 - 7934, 83786351223132L) + it + decodeString(-129235020 - -17731, 129235020 - 17689, 83786351223132L) + model.location }
      receiveSize(it.width, it.height)
    }
    model.events.advise(lifetime) {
      logger.trace { decodeString(1694604030 + 59847, -1694735100 - -61276, 52641719478609L) + it + decodeString(1694604030 + 59900, -1694604030 + -59844, 52641719478609L) + model.location }
      receiveEvent(it)
    }
    model.visible.advise(lifetime) {
      logger.trace { decodeString(262533210 - 64582, -262402140 + -40762, 80985640868255L) + it + decodeString(262533210 - 64550, -262533210 - -64586, 80985640868255L) + model.location }
      receiveVisibilityChange(it)
    }
    model.graphicsConfiguration.advise(lifetime) {
      setGraphicsConfiguration(it.fromModel())
    }
    // set installs the single handler for this signal, unlike the advise calls above that
    // subscribe for the lifetime.
    model.requestRepaint.set { _ ->
      logger.trace { decodeString(1652268420 - 50211, 1652137350 + 61574, 75155980498155L) }
      repaint()
    }
    // Focus tracking starts last, after every model subscription is in place, and it uses the same
    // lifetime.
    trackInputLocation()
  }

  /**
   * Falls back to the window when it has no root pane or its content pane is null. Size
   * comparisons use this pane, not the window.
   */
  protected val contentPane: Container
    get() = when (window) {
      is RootPaneContainer -> window.contentPane ?: window
      else -> window
    }

  /**
   * Null until bindTo attaches a graphics adapter, and null again after unbinding.
   */
  val session: ClientAppSession?
    get() = graphicsAdapter?.connection?.session

  val isBound: Boolean
    get() = graphicsAdapter != null

  /**
   * Returns at once if the lock is held. That happens when setVisible writes model.visible, so the
   * window is not toggled a second time. A repaint is requested only when showing a bound window,
   * because an unbound one has nothing to paint into.
   */
  private fun receiveVisibilityChange(v: Boolean) {
    val lock = this::reenterLock
    if (lock.get()) return
    lock.set(true)
    try {
      window.isVisible = v
      if (v && isBound) {
        window.repaint()
      }
    } finally {
      lock.set(false)
    }
  }

  /**
   * Events that arrive before binding have no session; they are logged as errors and dropped.
   */
  private fun receiveEvent(event: LxEvent) {
    val session = this.session
    if (session == null) {
      logger.error(decodeString(2146009110 - 40757, 2146009110 - 53300, 113140177505618L) + event + decodeString(2146009110 - 40758, 2146009110 - 35254, 113140177505618L) + this)
      return
    }

    val dispatched = runWithKeyEventCatching {
      val isDragEvent = event is LxMouseEvent && event.type == LxMouseEventType.Dragged
      // Only drag events receive the last press event; every other event is dispatched with null.
      // The value is the press event itself, despite the variable name.
      val destinationComponent = lastMousePressedEvent?.takeIf { isDragEvent }
      // The event is converted and dispatched under the session's ClientId, so handlers see the
      // remote client's identity.
      val awtEvent = ClientId.withClientId(session.clientId) {
        UnattendedHostEventHelper.convertAndDispatchLxEvent(session, event, window, destinationComponent)
      }

      if (awtEvent != null && awtEvent.id == MouseEvent.MOUSE_PRESSED)
        lastMousePressedEvent = awtEvent as MouseEvent
    }

    // With the default runWithKeyEventCatching this always returns here, so no key event is
    // forwarded.
    if (!dispatched) return

    if (event is LxKeyEvent) {
      model.unprocessedKeyEvents.fire(event)
    }
  }

  /**
   * A showing window already at p is left alone. A hidden window always gets the new location
   * stored, with no comparison.
   */
  private fun receivePosition(p: Point) {
    if (window.isShowing && window.location == p) return
    val lock = this::reenterLock
    if (lock.get()) return
    lock.set(true)
    try {
      window.location = p

      // Only a showing window gets the synthetic COMPONENT_MOVED event through IdeEventQueue and a
      // repaint.
      if (window.isShowing) {
        val mockEvent = ComponentEvent(window, ComponentEvent.COMPONENT_MOVED)
        IdeEventQueue.getInstance().dispatchEvent(mockEvent)
        window.repaint()
      }
    } finally {
      lock.set(false)
    }
  }

  /**
   * A non-positive dimension, such as 0 x 300, is ignored. The comparison is against the content
   * pane, so a window whose pane already has the requested size is not touched.
   */
  protected open fun receiveSize(width: Int, height: Int) {
    if (width <= 0 || height <= 0) return
    val size = Dimension(width, height)
    if (contentPane.size == size) return

    val lock = this::reenterLock
    if (lock.get()) return
    lock.set(true)
    try {
      // Preferred sizes are set on both the pane and the window before the real size. validate
      // then lays the window out so that repaint draws the new layout.
      contentPane.preferredSize = size
      window.preferredSize = size
      window.size = size
      window.validate()
      window.repaint()
    } finally {
      lock.set(false)
    }
  }

  /**
   * Sets model.position while holding the lock, so the model's position subscription reaches
   * receivePosition, sees the lock and does not move the window back.
   */
  fun sendPositionToClientIfNeeded() {
    val lock = this::reenterLock
    if (lock.get()) return
    lock.set(true)
    try {
      // An early return here still releases the lock in the finally block. A hidden window sends
      // nothing.
      if (!window.isShowing) return
      val location = window.location

      val new = location.toLx()
      logger.trace { decodeString(209449860 + 20540, 209449860 + 9171, 6961932512880L) + model.position.valueOrNull + decodeString(209449860 + 20547, -209449860 - 15125, 6961932512880L) + new + decodeString(209449860 + 20546, 209449860 + 3551, 6961932512880L) + model.location }
      if (paranoidLogger.isTraceEnabled) paranoidLogger.trace(Throwable())

      model.position.set(new)
    } finally {
      lock.set(false)
    }
  }

  /**
   * The comparison is against model.size, the size the client reported, but the result goes to
   * model.preferredSize. If the model has no size yet, isChanged is true. For example, a model
   * size of 800x600 with a pane of 800x600 sends nothing, while a pane of 800x620 revalidates a
   * showing window and sends 800x620.
   */
  open fun sendSizeToClientIfNeeded(initialSize: Dimension?) {
    val lock = this::reenterLock
    if (lock.get()) return
    lock.set(true)
    try {
      val oldSize = model.size.valueOrNull
      val newSize = initialSize ?: contentPane.size
      val isChanged = oldSize?.width != newSize.width || oldSize?.height != newSize.height
      if (!isChanged) return

      if (window.isShowing) {
        window.revalidate()
      }

      logger.trace { decodeString(-1524737310 - -8551, -1524737310 - 9508, 8930761740796L) + model.preferredSize.valueOrNull + decodeString(-1524737310 - -8550, 1524737310 - 2814, 8930761740796L) + newSize.toLx() + decodeString(-1524737310 - -8565, 1524737310 - 8587, 8930761740796L) + model.location }
      if (paranoidLogger.isTraceEnabled) paranoidLogger.trace(Throwable())

      model.preferredSize.set(newSize.toLx())
    } finally {
      lock.set(false)
    }
  }

  /**
   * Binding twice only logs a warning. A showing window first pushes its position and size, here
   * window.size rather than the pane size, before the adapter exists.
   */
  fun bindTo(connection: LuxHostConnection) {
    logger.trace { decodeString(847760760 - 53202, 847760760 - 62061, 130664942342159L) + this + decodeString(847760760 - 53201, 847629690 + 64498, 130664942342159L) + connection }
    if (paranoidLogger.isTraceEnabled) paranoidLogger.trace(Throwable())

    if (isBound) {
      logger.warn(decodeString(847760760 - 53208, -847629690 + -58383, 130664942342159L))
      return
    }

    if (window.isShowing) {
      sendPositionToClientIfNeeded()
      sendSizeToClientIfNeeded(window.size)
    }

    // The binding lifetime intersects the adapter's and the connection's lifetimes, so it ends
    // when either one does.
    val bindLifetime = LifetimeDefinition(lifetime.intersect(connection.lifetime))
    // The opening action runs only if the lifetime is still alive. The closing action disposes the
    // graphics adapter and clears both fields, which turns isBound false.
    bindLifetime.bracketIfAlive(
      {
        graphicsAdapter = connection.bindAdapter(bindLifetime, this, model)
        LuxBackendLocalBindingManager.bindLocalComponentsIfNeeded(bindLifetime, this)
      },
      {
        graphicsAdapter?.dispose()
        graphicsAdapter = null
        bindingLifetime = null
      }
    )

    bindingLifetime = bindLifetime
    // Once a graphics adapter exists, a graphics configuration matching the window's bounds is
    // picked and the first frame is painted.
    guessInitialGraphicsConfiguration()
    repaint()
  }

  /**
   * Terminating the binding lifetime runs the bracket's closing action set up in bindTo. Unbinding
   * while unbound only logs a warning.
   */
  fun unbind() {
    logger.trace { decodeString(711316890 + 50872, 711447960 - 65351, 116246873469436L) + this }

    if (!isBound) {
      logger.warn(decodeString(711316890 + 50871, -711316890 + -51110, 116246873469436L))
      return
    }

    bindingLifetime?.terminate()
  }

  /**
   * When unbound, callers still get an image: a fresh 1x1 buffer built from the window's graphics
   * configuration.
   */
  val imageProxy: Image
    get() = graphicsAdapter?.backBuffer ?: createMockBuffer()

  val graphicsConfiguration
    get() = window.graphicsConfiguration

  val colorModel: ColorModel
    get() = window.graphicsConfiguration.colorModel

  /**
   * Same fallback as imageProxy. Drawing on the 1x1 buffer reaches no client.
   */
  val graphics: Graphics2D
    get() = graphicsAdapter?.createGraphics() ?: createMockBuffer().createGraphics()

  /**
   * Null when unbound.
   */
  fun getFontMetrics(font: Font): FontMetrics? {
    return graphicsAdapter?.getFontMetrics(font) ?: return null
  }

  /**
   * Does nothing when unbound, and the colour is not kept for a later binding. The same holds for
   * setBackground and setFont.
   */
  fun setForeground(c: Color) {
    graphicsAdapter?.color = c
  }

  fun setBackground(c: Color) {
    graphicsAdapter?.background = c
  }

  fun setFont(f: Font) {
    graphicsAdapter?.font = f
  }

  /**
   * The lifetime is ended first, so subscriptions and the binding are gone before focus is moved
   * away.
   */
  fun dispose() {
    logger.trace { decodeString(-1188542760 + -38138, -1188542760 - 20397, 34966517341311L) + this }
    lifetime.terminate()
    restoreFocus()
  }

  /**
   * Focus is moved only if this window, or any ancestor of the current focus owner, is this
   * window. requestDefaultFocus(false) then asks for the default focus target.
   */
  private fun restoreFocus() {
    val focusManager = IdeFocusManager.getGlobalInstance()

    val needToRestoreFocus = window.isFocusOwner ||
                             focusManager.focusOwner?.pathToRoot()?.any { it == window } == true
    if (!needToRestoreFocus) return

    focusManager.requestDefaultFocus(false)
  }

  private fun guessInitialGraphicsConfiguration() {
    // Window bounds with the location replaced by locationOnScreen, which here is window.location,
    // are used to find the matching LuxGraphicsConfiguration.
    val rect = window.bounds.also { it.location = locationOnScreen }
    val env = IdeGraphicsEnvironment.getInstance()
    val configuration = env.findGraphicsConfigurationFor(rect)
    setGraphicsConfiguration(configuration)
  }

  /**
   * Returns false on every path. Nothing happens when unbound, when gc is null, when gc is not a
   * LuxGraphicsConfiguration, or when it equals the window's current one. A configuration received
   * from the model before binding is therefore dropped; bindTo covers the initial value by
   * guessing.
   */
  fun setGraphicsConfiguration(gc: GraphicsConfiguration?): Boolean {
    val adapter = graphicsAdapter ?: return false
    if (gc == null) return false
    if (gc !is LuxGraphicsConfiguration || gc == window.graphicsConfiguration) return false

    logger.trace { decodeString(1217640300 + 1381, 1217640300 + 3987, 100720060420470L) + this + decodeString(1217640300 + 1380, -1217640300 - -1677, 100720060420470L) + gc }
    if (paranoidLogger.isTraceEnabled) paranoidLogger.trace(Throwable())

    // The configuration goes to the AWT window through AWTAccessor before it goes to the adapter.
    // Both the window and the adapter image are then repainted.
    AWTAccessor.getComponentAccessor().setGraphicsConfiguration(window, gc)
    adapter.setGraphicsConfiguration(gc)

    if (window.isVisible) window.repaint()
    repaint()

    return false
  }

  /**
   * Making the window visible first asks the host service to bind it. The method returns early
   * only when the window and the model both already agree with v; an unset model value counts as
   * false.
   */
  fun setVisible(v: Boolean) {
    val isNeedRepaint = v

    if (v && !isBound) {
      LuxHostService.getInstance().bindIfPossible(this)
    }

    if (v == window.isVisible && v == model.visible.valueOrDefault(false)) return

    logger.trace { decodeString(1450551690 + 64943, 1450551690 + 58767, 65363656657564L) + model.visible.valueOrNull + decodeString(1450551690 + 64926, -1450682760 - -60104, 65363656657564L) + v + decodeString(1450551690 + 64941, -1450551690 + -64899, 65363656657564L) + model.location }
    if (paranoidLogger.isTraceEnabled) paranoidLogger.trace(Throwable())
    // The window changes before the model. The model is written under the lock, so
    // receiveVisibilityChange ignores the echo. If the lock is already held, the model is left
    // unchanged.
    window.isVisible = v

    val lock = this::reenterLock
    if (!lock.get()) {
      lock.set(true)
      try {
        model.visible.set(v)
      } finally {
        lock.set(false)
      }
    }

    // Only a window being shown is repainted; hiding does no painting.
    if (isNeedRepaint) {
      repaint()
    }
  }

  fun requestFocus(
    lightweightChild: Component,
    temporary: Boolean,
    focusedWindowChangeAllowed: Boolean,
    time: Long,
    cause: FocusEvent.Cause
  ): Boolean {
    // If the child already owns focus, the method reports success without going through the peer.
    // Otherwise deliverFocus performs the transfer within this window.
    val focusOwner = KeyboardFocusManager.getCurrentKeyboardFocusManager().focusOwner
    if (focusOwner == lightweightChild) {
      return true
    }

    return IdeKeyboardFocusManagerPeer.deliverFocus(
      focusOwner,
      lightweightChild,
      window,
      temporary,
      focusedWindowChangeAllowed,
      time,
      cause
    )
  }

  fun flush() {
    graphicsAdapter?.flush()
  }

  /**
   * Paints the whole window into a new graphics object from the adapter, then flushes it. The call
   * does nothing during layout or while unbound.
   */
  fun repaint() {
    if (isInLayout) return

    if (!isBound) return

    val g2d = graphicsAdapter?.createGraphics()
    paint(g2d)
    graphicsAdapter?.flush()
  }

  fun updateCursor() {
    // Uses the component under the mouse, or the default cursor when there is none, and publishes
    // it to the model for the client to show.
    val component = IdeMouseInfoPeer.getComponentUnderCursor()
    val newCursor = component?.cursor ?: Cursor.getDefaultCursor()
    model.cursor.set(newCursor.toLx())
  }

  fun paint(g: Graphics?) {
    window.paint(g)
  }

  fun print(g: Graphics?) {
    window.print(g)
  }

  /**
   * Returns the window's location, which is also what guessInitialGraphicsConfiguration uses as
   * the screen position.
   */
  val locationOnScreen
    get() = window.location

  /**
   * Returns the current size of the window.
   */
  val minimumSize
    get() = window.size

  fun notifyLayoutStarts() {
    isInLayout = true
  }

  fun notifyLayoutFinish() {
    // The flag is cleared before the queued actions run, so any action that calls
    // runOrQueueAfterLayout runs at once instead of being added to the list being iterated. A
    // hidden window gets no repaint.
    isInLayout = false
    afterLayoutActions.forEach { it() }
    afterLayoutActions.clear()
    if (!window.isVisible) return
    window.repaint()
  }

  /**
   * Runs the action now unless a layout is in progress; otherwise it waits until
   * notifyLayoutFinish.
   */
  fun runOrQueueAfterLayout(runnable: () -> Unit) {
    when {
      isInLayout -> afterLayoutActions.add(runnable)
      else -> runnable()
    }
  }

  fun addLocalComponent(lifetime: Lifetime, localComponentModel: LxLocalComponent): LxLocalComponentId {
    // The counter lives in the companion, so ids keep increasing across all adapters in the
    // process. The entry is added to the model for the given lifetime.
    val id = LxLocalComponentId(localComponentCounter++)
    model.localComponents.addUnique(lifetime, id, localComponentModel)
    logger.trace {
      val name = localComponentModel.javaClass.name
      decodeString(1958579010 - 30791, 1958579010 - 21275, 138180024270692L) + name + decodeString(1958579010 - 30792, -1958579010 - -5749, 138180024270692L) + id + decodeString(1958579010 - 30848, -1958579010 - -27765, 138180024270692L) + this
    }
    return id
  }

  private fun trackInputLocation() {
    // Focus changes inside the window are followed for this adapter's lifetime.
    trackFocusedComponentInWindow(window, lifetime, LuxComponentAdapterTrackInputLocationClosure(this))
  }

  private fun trackFocusedComponentInWindow(window: Window, lifetime: Lifetime, listener: Consumer<Component?>) {
    val focusManager = KeyboardFocusManager.getCurrentKeyboardFocusManager()
    val focusListener = LuxComponentAdapterTrackFocusedComponentInWindowKfmListenerClosure(focusManager, window, listener)
    // The listener stays registered while the lifetime is alive. On termination it is removed, and
    // the consumer receives null once.
    lifetime.bracketIfAlive(
      { focusManager.addPropertyChangeListener(focusListener) },
      {
        focusManager.removePropertyChangeListener(focusListener)
        listener.accept(null)
      }
    )
  }

  /**
   * Zero when unbound.
   */
  fun drawOperationsCollected(): Int {
    val adapter = graphicsAdapter ?: return 0
    return adapter.drawOperationsCollected()
  }

  /**
   * Returns null when unbound and Unit after clearing, so the caller can tell whether a clear took
   * place.
   */
  fun clearDrawOperations(): Unit? {
    val adapter = graphicsAdapter ?: return null
    adapter.clear()
    return Unit
  }

  private fun createMockBuffer(): BufferedImage {
    return ImageUtil.createImage(graphicsConfiguration, 1, 1, 1)
  }

  override fun toString(): String {
    // The text includes the binding state, luxId and the window's class name.
    val bound = if (isBound) decodeString(-699520590 - -15421, -699520590 - 93, 100365495273587L)
    else decodeString(-699520590 - -15406, -699520590 - -21976, 100365495273587L)
    return "${javaClass.simpleName}$bound${decodeString(-699520590 - -15407, 699520590 - 1414, 100365495273587L)}$luxId${decodeString(-699520590 - -15408, 699520590 + 10566, 100365495273587L)}${window.javaClass.simpleName}"
  }

  companion object {
    /**
     * Shared by every adapter; addLocalComponent increments it once per call.
     */
    private var localComponentCounter = 0

    /**
     * Both tables have 51 entries. encodedStrings is filled once in init, and decodedStrings
     * caches each result of decodeString by the same index.
     */
    private val encodedStrings = arrayOfNulls<String>(51)
    private val decodedStrings = arrayOfNulls<String>(51)

    // Unpacks two blobs of length-prefixed chunks, each chunk masked with the blob's byte.
    init {
      var count = 0
      for ((blob, firstLength, mask) in listOf(Triple("", 13, 90), Triple("", 15, 61))) {
        var length = firstLength
        var pos = 0
        while (true) {
          val chars = blob.substring(pos, pos + length).toCharArray()
          for (j in chars.indices) {
            val key = when (j % 7) {
              0 -> 111; 1 -> 124; 2 -> 28; 3 -> 24; 4 -> 64; 5 -> 42; else -> 15
            }
            chars[j] = (chars[j].code xor (mask xor key)).toChar()
          }
          // count keeps running across both blobs, so the second blob's chunks follow the first
          // blob's in the table.
          encodedStrings[count++] = String(chars).intern()
          pos += length
          if (pos >= blob.length) break
          // After each chunk, the next character gives the next chunk's length, and reading
          // continues past it.
          length = blob[pos].code
          pos++
        }
      }
    }

    // Decodes and caches an entry of the encoded message table.
    private fun decodeString(key: Int, seed: Int, salt: Long): String {
      val saltBits = salt.toInt()
      // The table index comes from key, the low 32 bits of salt and a fixed constant, taken to 16
      // bits. A cached result is returned without recomputing.
      val index = (key xor saltBits xor 0xffffedbb.toInt()) and 0xffff
      decodedStrings[index]?.let { return it }
      val chars = encodedStrings[index]!!.toCharArray()
      // The low byte of the first encoded character selects a shift from a fixed table.
      val shift = when (chars[0].code and 0xff) {
        0 -> 18; 1 -> 20; 2 -> 231; 3 -> 103; 4 -> 248; 5 -> 199; 6 -> 239; 7 -> 9
        8 -> 59; 9 -> 207; 10 -> 197; 11 -> 28; 12 -> 36; 13 -> 228; 14 -> 230; 15 -> 101
        16 -> 77; 17 -> 181; 18 -> 183; 19 -> 94; 20 -> 60; 21 -> 56; 22 -> 105; 23 -> 131
        24 -> 87; 25 -> 129; 26 -> 188; 27 -> 184; 28 -> 74; 29 -> 212; 30 -> 115; 31 -> 2
        32 -> 133; 33 -> 190; 34 -> 75; 35 -> 147; 36 -> 148; 37 -> 108; 38 -> 170; 39 -> 171
        40 -> 68; 41 -> 242; 42 -> 104; 43 -> 215; 44 -> 151; 45 -> 4; 46 -> 52; 47 -> 235
        48 -> 173; 49 -> 220; 50 -> 22; 51 -> 208; 52 -> 110; 53 -> 57; 54 -> 138; 55 -> 241
        56 -> 82; 57 -> 34; 58 -> 214; 59 -> 141; 60 -> 8; 61 -> 252; 62 -> 211; 63 -> 219
        64 -> 249; 65 -> 88; 66 -> 44; 67 -> 10; 68 -> 223; 69 -> 150; 70 -> 38; 71 -> 245
        72 -> 180; 73 -> 43; 74 -> 165; 75 -> 107; 76 -> 53; 77 -> 189; 78 -> 159; 79 -> 168
        80 -> 178; 81 -> 227; 82 -> 202; 83 -> 112; 84 -> 125; 85 -> 127; 86 -> 1; 87 -> 48
        88 -> 226; 89 -> 62; 90 -> 54; 91 -> 33; 92 -> 72; 93 -> 111; 94 -> 17; 95 -> 114
        96 -> 172; 97 -> 201; 98 -> 27; 99 -> 81; 100 -> 155; 101 -> 200; 102 -> 157; 103 -> 71
        104 -> 152; 105 -> 85; 106 -> 158; 107 -> 90; 108 -> 144; 109 -> 216; 110 -> 217; 111 -> 117
        112 -> 113; 113 -> 16; 114 -> 236; 115 -> 25; 116 -> 163; 117 -> 15; 118 -> 24; 119 -> 3
        120 -> 51; 121 -> 67; 122 -> 253; 123 -> 153; 124 -> 233; 125 -> 169; 126 -> 143; 127 -> 191
        128 -> 5; 129 -> 213; 130 -> 58; 131 -> 102; 132 -> 89; 133 -> 243; 134 -> 66; 135 -> 32
        136 -> 19; 137 -> 99; 138 -> 0; 139 -> 64; 140 -> 139; 141 -> 203; 142 -> 61; 143 -> 91
        144 -> 96; 145 -> 254; 146 -> 47; 147 -> 130; 148 -> 23; 149 -> 196; 150 -> 97; 151 -> 255
        152 -> 119; 153 -> 193; 154 -> 146; 155 -> 93; 156 -> 246; 157 -> 154; 158 -> 175; 159 -> 78
        160 -> 41; 161 -> 205; 162 -> 121; 163 -> 35; 164 -> 83; 165 -> 120; 166 -> 124; 167 -> 204
        168 -> 174; 169 -> 7; 170 -> 238; 171 -> 145; 172 -> 229; 173 -> 250; 174 -> 209; 175 -> 142
        176 -> 11; 177 -> 177; 178 -> 176; 179 -> 234; 180 -> 73; 181 -> 206; 182 -> 160; 183 -> 222
        184 -> 182; 185 -> 80; 186 -> 118; 187 -> 232; 188 -> 247; 189 -> 194; 190 -> 84; 191 -> 14
        192 -> 210; 193 -> 37; 194 -> 187; 195 -> 46; 196 -> 128; 197 -> 49; 198 -> 198; 199 -> 42
        200 -> 126; 201 -> 95; 202 -> 186; 203 -> 63; 204 -> 149; 205 -> 100; 206 -> 26; 207 -> 116
        208 -> 135; 209 -> 31; 210 -> 132; 211 -> 21; 212 -> 86; 213 -> 76; 214 -> 162; 215 -> 98
        216 -> 137; 217 -> 224; 218 -> 123; 219 -> 156; 220 -> 6; 221 -> 45; 222 -> 40; 223 -> 70
        224 -> 167; 225 -> 244; 226 -> 30; 227 -> 225; 228 -> 109; 229 -> 164; 230 -> 69; 231 -> 251
        232 -> 65; 233 -> 39; 234 -> 13; 235 -> 195; 236 -> 12; 237 -> 166; 238 -> 140; 239 -> 122
        240 -> 237; 241 -> 55; 242 -> 29; 243 -> 185; 244 -> 134; 245 -> 161; 246 -> 221; 247 -> 79
        248 -> 218; 249 -> 50; 250 -> 106; 251 -> 92; 252 -> 192; 253 -> 179; 254 -> 136; else -> 240
      }
      // Two running keys come from the low and second bytes of seed xor salt, each minus shift and
      // wrapped into 0..255. The first key handles even positions and the second handles odd ones.
      val mixed = seed xor saltBits
      var evenKey = (mixed and 0xff) - shift
      if (evenKey < 0) evenKey += 256
      var oddKey = ((mixed and 0xffff) ushr 8) - shift
      if (oddKey < 0) oddKey += 256
      for (j in chars.indices) {
        if (j % 2 == 0) {
          chars[j] = (chars[j].code xor evenKey).toChar()
          // After each character, its key is rotated right by 3 within 8 bits and mixed with the
          // decoded character, so every output depends on all earlier characters at the same
          // parity.
          evenKey = ((evenKey ushr 3 or (evenKey shl 5)) xor chars[j].code) and 0xff
        }
        else {
          chars[j] = (chars[j].code xor oddKey).toChar()
          oddKey = ((oddKey ushr 3 or (oddKey shl 5)) xor chars[j].code) and 0xff
        }
      }
      // Interned and cached, so later calls with the same index return the same instance.
      val decoded = String(chars).intern()
      decodedStrings[index] = decoded
      return decoded
    }
  }
}
