// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ide.gdpr;

import com.intellij.openapi.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** The user's consents; the stand-in holds none until added. */
public final class ConsentOptions {
  private static final ConsentOptions INSTANCE = new ConsentOptions();
  private final List<Consent> consents = new ArrayList<>();

  public static ConsentOptions getInstance() {
    return INSTANCE;
  }

  public static Predicate<Consent> condEAPFeedbackConsent() {
    return consent -> true;
  }

  public Pair<List<Consent>, Boolean> getConsents(Predicate<Consent> filter) {
    List<Consent> result = new ArrayList<>();
    for (Consent c : consents) if (filter.test(c)) result.add(c);
    return new Pair<>(result, Boolean.FALSE);
  }
}
