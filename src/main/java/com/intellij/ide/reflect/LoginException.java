package com.intellij.ide.reflect;

/** Failure to log in to the account service. */
class LoginException extends Exception {
}
