/*
 * A class with no members whose private constructor blocks instantiation from outside.
 */
package com.intellij.platform.split.connection.transport.handler

internal class Defaults private constructor()
