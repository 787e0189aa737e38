package com.jetbrains.handshake;

/** One entry of the account service configuration (an OAuth provider). */
public class ConfigItem {
}
