/*
 * Declares read-only license queries, each keyed by a long stamp and some also by a short
 * argument. They cover the owner, validity, trial, evaluation and expiry state, seats, features
 * and display text. getExpiryDate and getDisplayName may return null.
 */
package com.intellij.W.license;

import com.intellij.openapi.util.NlsContexts;

import java.util.Date;

import org.jetbrains.annotations.Nullable;

public interface LicenseInfo {

  @Nullable
  Date getExpiryDate(long stamp);

  String getOwner(long stamp);

  boolean isTrial(short days, long stamp);

  boolean isValid(long stamp);

  boolean hasSeat(short flags, long stamp);

  Date getStartDate(long stamp);

  @NlsContexts.Label
  @Nullable
  String getDisplayName(short term, long stamp);

  boolean isEnabled(short flags, long stamp);

  String getLabel(long stamp);

  boolean isExpired(long stamp);

  boolean hasFeature(short bits, long stamp);

  boolean isOffline(long stamp);

  int getSeatCount(long stamp);

  boolean isEvaluation(short identifier, long stamp);
}
