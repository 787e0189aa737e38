// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.internal.statistic.eventLog.fus;

public final class MachineIdManager {
  public static final MachineIdManager INSTANCE = new MachineIdManager();

  private MachineIdManager() {
  }

  /** The host hashes the id; the stand-in has no machine id of its own and returns none. */
  public String getAnonymizedMachineId(String purpose) {
    return null;
  }
}
