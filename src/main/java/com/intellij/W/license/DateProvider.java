/*
 * Declares a lookup that yields a release date for a short type and a stamp.
 */
package com.intellij.W.license;

import java.util.Date;

public interface DateProvider {
  Date getReleaseDate(short type, long stamp);
}
