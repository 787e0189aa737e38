/*
 * Builds a termination task whose message is a decoded title followed by the project name; its
 * post-termination step does nothing.
 */
package com.jetbrains.thinclient.connection

import com.intellij.openapi.project.Project
import com.jetbrains.thinclient.connection.tasks.TerminationTask

private val title = decode("", 45, intArrayOf(107, 13, 124, 41, 6, 51, 59))

// Reverses the per-character XOR masking of a stored string.
private fun decode(encoded: String, key: Int, mask: IntArray): String {
  val chars = encoded.toCharArray()
  for (i in chars.indices) {
    // Each character is XORed with key XOR the mask entry at its index modulo mask size, so the
    // mask repeats cyclically.
    chars[i] = (chars[i].code xor (key xor mask[i % mask.size])).toChar()
  }
  return String(chars).intern()
}

class ProjectProgressTask internal constructor(private val project: Project) : TerminationTask {

  override fun getMessage(): String {
    return title + project.name
  }

  override suspend fun runAfterTermination() {}
}
