// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.util;

public interface Function<Param, Result> {
  Result fun(Param param);
}
