// Stand-in for the IDE protocol model (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.ide.model

/** A client's request about the navigation bar. */
class RdNavigationBarRequest
