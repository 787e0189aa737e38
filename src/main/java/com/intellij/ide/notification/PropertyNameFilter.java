/*
 * Tracks the latest value of the one property whose name the matcher accepts, starting from the
 * default value; it returns false for every operation check and counts only a null name as
 * missing.
 */
package com.intellij.ide.notification;

class PropertyNameFilter implements PropertyFilter {
  final String defValue;
  String currentValue;
  final PropertyNameMatcher propNameMatcher;

  PropertyNameFilter(String defValue, PropertyNameMatcher propNameMatcher) {
    this.defValue = defValue;
    this.propNameMatcher = propNameMatcher;
    this.currentValue = this.defValue;
  }

  @Override
  public boolean isAllowed(short operation, long context, String contextInfo) {
    return false;
  }

  @Override
  public boolean updateValue(String propName, String propValue, long context) {
    // true means the property is not the one this filter tracks
    boolean b = propName == null || !propNameMatcher.matches(propName);
    // Only a non-null matching name reaches here, and its value replaces currentValue as given,
    // including null.
    if (!b) {
      currentValue = propValue;
    }
    return b;
  }

  @Override
  public boolean isMissing(String name, long context) {
    return name == null;
  }
}
