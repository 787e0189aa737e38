package com.intellij.cwm.plugin.common.control

/** Colours of session users: each user gets a bucket of the palette. */
object CodeWithMeColors {
  const val BUCKET_COUNT = 8

  /** The bucket for [userName]: the one its name hashes to, or the next one no other user occupies. */
  fun calculateColorBucketForUser(userName: String, occupiedBuckets: MutableList<Int>): Int {
    val preferred = Math.floorMod(userName.hashCode(), BUCKET_COUNT)
    return (0 until BUCKET_COUNT).map { (preferred + it) % BUCKET_COUNT }.firstOrNull { it !in occupiedBuckets } ?: preferred
  }
}
