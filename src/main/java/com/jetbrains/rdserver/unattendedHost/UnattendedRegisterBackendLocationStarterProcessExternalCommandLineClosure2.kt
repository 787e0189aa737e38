/*
 * Wraps directory creation as a suspend function that takes a CoroutineScope, ignores it, and
 * returns the created Path.
 */
package com.jetbrains.rdserver.unattendedHost

import kotlinx.coroutines.CoroutineScope
import java.nio.file.Files
import java.nio.file.Path

// Creates the user-provided distribution directory
internal class UnattendedRegisterBackendLocationStarterProcessExternalCommandLineClosure2(
  private val userProvidedDist: Path,
) : suspend (CoroutineScope) -> Path {

  override suspend fun invoke(scope: CoroutineScope): Path {
    // An existing directory is not an error, and missing parent directories are created too.
    return Files.createDirectories(userProvidedDist)
  }
}
