// Stand-in for the IDE's build-scripts library (not on Maven Central): only the members this project calls.
package org.jetbrains.intellij.build.dependencies

import java.nio.file.Path

/** The root of the IDE's community installation, where bundled build dependencies are looked up. */
class BuildDependenciesCommunityRoot(val communityRoot: Path)
