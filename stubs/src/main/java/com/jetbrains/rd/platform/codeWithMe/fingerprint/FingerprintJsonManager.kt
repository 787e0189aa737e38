// Stand-in for the remote-dev platform (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.platform.codeWithMe.fingerprint

import java.nio.file.Files
import java.nio.file.Path

/** A client session's fingerprint, as written to a log directory's sessions file. */
data class Fingerprint(val fingerprint: String)

/** Reads the sessions file of a log directory: one fingerprint a line. */
class FingerprintJsonManager {
  fun getFingerprints(file: Path, create: Boolean): List<Fingerprint> {
    if (!Files.exists(file)) return emptyList()
    return Files.readAllLines(file).map { it.trim() }.filter { it.isNotEmpty() }.map { Fingerprint(it) }
  }

  companion object {
    const val SESSIONS_JSON: String = "sessions.json"
  }
}
