/*
 * Subclasses UnattendedHostStarter and overrides only legacyCommandName, building it by XORing
 * each character with a seven-entry key.
 */
package com.jetbrains.rdserver.unattendedHost

class UnattendedHostNoLobbyStarter : UnattendedHostStarter() {
    override val legacyCommandName: String = "".toCharArray().let { charArray ->
        val key = intArrayOf(94, 21, 53, 106, 25, 15, 6)
        for ((i, char) in charArray.withIndex()) {
            charArray[i] = (char.code xor (122 xor key[i % 7])).toChar()
        }

        String(charArray).intern()
    }
}
