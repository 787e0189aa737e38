package com.jetbrains.rdserver.cef

import com.jetbrains.rd.ide.model.RdCefFrame
import org.cef.browser.CefFrame

/** The browser frame the client's query came from. */
fun RdCefFrame.fromModel(): CefFrame = object : CefFrame {}
