package com.jetbrains.network.proxy;

import java.net.ProxySelector;

/** Source of the proxy selector used for licence-server connections. */
public abstract class ProxySelectorSource {
  public abstract ProxySelector getProxySelector(long key);
}
