/*
 * Declares a class whose sole constructor is private, so code outside the class cannot create
 * instances.
 */
package com.jetbrains.rdserver.support

class Uninstantiable private constructor()
