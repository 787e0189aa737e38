package com.intellij.ide.dialogs;

import com.intellij.ide.support.reflect.RemoteResponse;

/** Channel between a licence dialog and its controller. */
public interface Channel {
  void onDialogClosed(boolean ok, long key);

  RemoteResponse invokeRemote(short targetIndex, long poolKey);

  ItemNamer resolveResult(long poolKey);

  String getDescription(long depth);
}
