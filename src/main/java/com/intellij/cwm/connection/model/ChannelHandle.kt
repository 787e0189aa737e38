package com.intellij.cwm.connection.model

/** The relay channel a connection uses on the TURN server. */
data class ChannelHandle(val channelNumber: Int)
