package com.jetbrains.thinclient.unattendedHost

import com.jetbrains.codeWithMe.model.RemoteControlSession
import com.jetbrains.rd.util.lifetime.Lifetime
import java.awt.Graphics2D

/** Tells the host how the client measures text, so the host lays text out as the client draws it. */
interface ThinClientFontMetricsReporterBase {
  /** Sends the client's text rendering properties now and whenever screens, look and feel or editor font change. */
  fun initialize(lifetime: Lifetime, session: RemoteControlSession)

  /** Called when text drawn from the host came out another size than the host expected. */
  fun onMisSizedTextRendering(session: RemoteControlSession, g: Graphics2D)
}
