/*
 * Picks the dark or light onboarding gradient SVG for dialog backgrounds by theme, and returns
 * null if getResource cannot find it.
 */
package com.intellij.rustrover

import com.intellij.openapi.wm.impl.DialogBackgroundImageProviderBase

import java.net.URL

class RustRoverDialogBackgroundImageProvider: DialogBackgroundImageProviderBase() {
    override fun getImageUrl(isDark: Boolean): URL?  {
        val imagePath = if (isDark) "/images/onboardingGradientBackground-dark.svg" else "/images/onboardingGradientBackground-light.svg"
        return javaClass.getResource(imagePath)
    }
}
