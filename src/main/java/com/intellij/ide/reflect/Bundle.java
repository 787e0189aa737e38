package com.intellij.ide.reflect;

import com.jetbrains.ls.responses.EncodedAsset;
import com.jetbrains.ls.responses.License;

/** A server licence that covers a bundle of products (offers). */
public abstract class Bundle extends RemoteAssetLicense {
  public Bundle(String code, String version, EncodedAsset asset, License license, long source) {
    super(code, version, asset, license, source);
  }
}
