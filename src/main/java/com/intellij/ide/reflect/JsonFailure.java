/*
 * An IOException for malformed JSON that carries only a message.
 */
package com.intellij.ide.reflect;

import java.io.IOException;

/** Malformed JSON. */
class JsonFailure extends IOException {
  JsonFailure(String message) {
    super(message);
  }
}
