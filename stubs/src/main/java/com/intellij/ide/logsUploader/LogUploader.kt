// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ide.logsUploader

import java.nio.file.Path
import java.util.concurrent.CopyOnWriteArrayList

/** Uploads log bundles; here it only keeps the files and answers each with an upload id (the file's name). */
object LogUploader {
  val uploaded: MutableList<Path> = CopyOnWriteArrayList()

  suspend fun uploadFile(file: Path): String {
    uploaded.add(file)
    return file.fileName.toString()
  }
}
