// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.util.concurrency.annotations;

import java.lang.annotation.*;

/** The method must be called on the UI thread. */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface RequiresEdt { }
