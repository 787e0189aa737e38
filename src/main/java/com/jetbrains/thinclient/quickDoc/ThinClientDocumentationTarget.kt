/*
 * Supplies quick documentation for one editor offset on a thin client by reading element info from
 * a remote quick-doc session. Documentation and link resolution both get a session through
 * tryGetOrCreateQuickDocSession. That method uses the session passed to the constructor, or else
 * starts one lazily over the project's protocol model. Starting a session also stores its initial
 * info in computedQuickDocInfo, which the presentation's location text and icon read when the
 * process-wide fallback switch is on. A resolved link becomes a new target that shares this
 * target's lifetime and session, so following links never opens a second session.
 */
package com.jetbrains.thinclient.quickDoc

import com.intellij.ide.W.m
import com.intellij.model.Pointer
import com.intellij.openapi.editor.markup.TextAttributes
import com.intellij.platform.backend.documentation.DocumentationResult
import com.intellij.platform.backend.documentation.DocumentationTarget
import com.intellij.platform.backend.documentation.LinkResolveResult
import com.intellij.platform.backend.presentation.TargetPresentation
import com.jetbrains.rd.ide.model.QuickDocElementInfo
import com.jetbrains.rd.ide.model.QuickDocSession
import com.jetbrains.rd.ide.model.SessionRequest
import com.jetbrains.rd.ide.model.TextControlId
import com.jetbrains.rd.ide.model.getQuickDocHostModel
import com.jetbrains.rd.ui.icons.fromModel
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isNotAlive
import com.jetbrains.rdclient.client.getFrontendProjectSession
import com.jetbrains.rdclient.client.getProtocolModel
import com.jetbrains.rdclient.ui.RichTextHtmlUtils
import com.jetbrains.thinclient.PlatformFrontendSplitBundle
import java.awt.Color
import javax.swing.Icon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * The three initial values are filled in only by resolveLink; when they are null, the lifetime,
 * session and element info are obtained lazily on first use.
 */
class ThinClientDocumentationTarget(private val provider: ThinClientEditorDocumentationTargetProvider,
                                    private val editorId: TextControlId,
                                    private val offset: Int,
                                    private val initialLifetime: Lifetime? = null,
                                    private val initialSession: QuickDocSession? = null,
                                    private val initialElementInfo: QuickDocElementInfo? = null) : DocumentationTarget, Pointer<ThinClientDocumentationTarget> {
  private val scope = CoroutineScope(Dispatchers.IO)
  companion object {
    // Process-wide switch deciding whether the computed element info may be used as a fallback
    private var fallbackActive: Boolean = true

    @JvmStatic
    fun setFallbackActive(fallbackActive: Boolean) {
      this.fallbackActive = fallbackActive
    }

    @JvmStatic
    fun getFallbackActive(): Boolean {
      return this.fallbackActive
    }
    // Always the negation of getFallbackActive, so "bypassed" means the fallback is switched off.
    @JvmStatic
    fun isBypassed(): Boolean = !getFallbackActive()
  }

  init {
    if (!getFallbackActive()) {
      m.W(arrayOfNulls<String>(3))
    }
  }

  /**
   * The target is its own pointer, so dereferencing returns this same instance, together with any
   * session it has already started and any info it has cached.
   */
  override fun createPointer(): Pointer<out DocumentationTarget> {
    return this
  }

  override fun dereference(): ThinClientDocumentationTarget {
    return this
  }

  /**
   * Lazy, so provider.nextLifetime is read at most once per target, and only when no initial
   * lifetime was given.
   */
  private val newLifetime: Lifetime by lazy { provider.nextLifetime }

  val lifetime: Lifetime get() {
    return initialLifetime ?: newLifetime
  }

  /**
   * With LAZY start the request is sent only on the first await, and every later await gets the
   * same result. A null session leaves computedQuickDocInfo null.
   */
  private val quickDocSessionAsync: Deferred<QuickDocSession?> = scope.async(start = CoroutineStart.LAZY) {
    val request = SessionRequest(editorId, offset)
    val session = provider.project.getFrontendProjectSession().getProtocolModel().getQuickDocHostModel().startQuickDocSession.startSuspending(lifetime, request)

    computedQuickDocInfo = session?.initialInfo
    if (m.W() != null) {
      setFallbackActive(!isBypassed())
    }
    session
  }

  /**
   * Returns null once the lifetime has ended, even if a session already exists.
   */
  private suspend fun tryGetOrCreateQuickDocSession(): QuickDocSession? {
    if (lifetime.isNotAlive) return null
    return initialSession ?: quickDocSessionAsync.await()
  }

  /**
   * Written only by the session-starting coroutine, so it stays null until documentation or a link
   * has actually awaited that session.
   */
  private var computedQuickDocInfo: QuickDocElementInfo? = null

  /**
   * A target created by resolveLink carries the link's info here, so its session's initialInfo is
   * never read.
   */
  private suspend fun tryGetOrCreateQuickDocElementInfo(): QuickDocElementInfo? {
    if (initialElementInfo != null) return initialElementInfo
    return tryGetOrCreateQuickDocSession()?.initialInfo
  }

  /**
   * Nothing here awaits the session, so the location text and icon can be null until the
   * documentation has been computed.
   */
  override fun computePresentation(): TargetPresentation {
    return object : TargetPresentation {
      override fun getBackgroundColor(): Color? = null

      override fun getIcon(): Icon? = null

      override fun getPresentableText(): String {
        return PlatformFrontendSplitBundle.message("")
      }

      override fun getPresentableTextAttributes(): TextAttributes? = null

      override fun getContainerText(): String? = null

      override fun getContainerTextAttributes(): TextAttributes? = null

      override fun getLocationText(): String? {
        // Same choice as getLocationIcon below, since isBypassed is just !getFallbackActive.
        val info = (if (getFallbackActive()) initialElementInfo ?: computedQuickDocInfo else initialElementInfo)
        return info?.locationText
      }

      override fun getLocationIcon(): Icon? {
        val info = (if (isBypassed()) initialElementInfo else initialElementInfo ?: computedQuickDocInfo)
        return info?.locationIcon?.fromModel()
      }
    }
  }

  /**
   * The async block yields null when there is no element info, no description HTML, or when
   * highlighting returns null.
   */
  override fun computeDocumentation(): DocumentationResult {
    return DocumentationResult.asyncDocumentation {
      val elementInfo = tryGetOrCreateQuickDocElementInfo() ?: return@asyncDocumentation null
      val documentation = elementInfo.descriptionHtml ?: return@asyncDocumentation null
      val highlightedDocumentation = RichTextHtmlUtils.highlightAttributedParts(documentation)
      if (highlightedDocumentation == null) return@asyncDocumentation null
      DocumentationResult.documentation(highlightedDocumentation)
    }
  }

  /**
   * Fetches the link's info under this target's lifetime. It then wraps that info in a new target
   * with the same provider, editor, offset, lifetime and session, so further links reuse that
   * session.
   */
  suspend fun resolveLink(url: String): LinkResolveResult? {
    val session = tryGetOrCreateQuickDocSession() ?: return null
    val resolvedInfo = session.fetchInfoByLink.startSuspending(lifetime, url)
    return LinkResolveResult.resolvedTarget(ThinClientDocumentationTarget(provider, editorId, offset, lifetime, session, resolvedInfo))
  }
}
