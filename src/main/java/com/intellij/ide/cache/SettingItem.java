package com.intellij.ide.cache;

/** An entry of the licence dialog frame: a title and its link. */
class SettingItem {
  final String title;
  final String link;

  SettingItem(String title, String link) {
    this.title = title;
    this.link = link;
  }
}
