@file:Suppress("JAVA_MODULE_DOES_NOT_EXPORT_PACKAGE")

package com.jetbrains.rdserver.lux.awt.peer

import java.awt.peer.ComponentPeer

/** The peer the host's toolkit gives a window drawn on a client. */
interface LuxWindowPeer : ComponentPeer
