// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.internal.statistic.collectors.fus.ui

interface BalloonIdsHolder {
  fun getBalloonIds(): List<String>
}
