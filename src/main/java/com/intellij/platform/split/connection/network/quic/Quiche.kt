/*
 * Binds the native QUIC library through JNA. It adds helpers for a connection config (idle
 * timeout, flow-control limits, application protocols), for socket addresses in native layout, and
 * for turning the library's negative return codes into names or exceptions. The library is loaded
 * lazily, so nothing native happens until Quiche.library is first used. The config and connection
 * pointers it returns are then passed back into the bound functions.
 */
package com.intellij.platform.split.connection.network.quic

import com.jetbrains.quiche.stubs.quiche_recv_info
import com.jetbrains.quiche.stubs.quiche_send_info
import com.ochafik.lang.jnaerator.runtime.NativeSize
import com.sun.jna.Library
import com.sun.jna.Memory
import com.sun.jna.Native
import com.sun.jna.Pointer
import com.sun.jna.ptr.LongByReference
import com.sun.jna.ptr.PointerByReference
import java.net.Inet4Address
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.time.Duration

/** Binding of the native QUIC library (libquiche); it is loaded on first use and fails when the library is not installed. */
interface Quiche : Library {
  /**
   * JNA binds each method by its name to the native function with the same name, so names and
   * parameter order must match the C declarations.
   */
  fun quiche_config_new(version: Int): Pointer
  fun quiche_config_set_max_idle_timeout(config: Pointer, millis: Long)
  fun quiche_config_set_initial_max_data(config: Pointer, bytes: Long)
  fun quiche_config_set_initial_max_stream_data_bidi_local(config: Pointer, bytes: Long)
  fun quiche_config_set_initial_max_stream_data_bidi_remote(config: Pointer, bytes: Long)
  fun quiche_config_set_initial_max_streams_bidi(config: Pointer, streams: Long)
  fun quiche_config_set_application_protos(config: Pointer, protos: ByteArray, length: NativeSize): Int

  fun quiche_connect(serverName: String, scid: ByteArray, scidLength: NativeSize, local: Pointer, localLength: NativeSize,
                     peer: Pointer, peerLength: NativeSize, config: Pointer): PointerByReference
  fun quiche_conn_timeout_as_millis(conn: PointerByReference): Long
  fun quiche_conn_timeout_as_nanos(conn: PointerByReference): Long
  /**
   * recv and send return either a byte count or a negative error code. isQuicheErrDone separates
   * the library's done code from real failures.
   */
  fun quiche_conn_recv(conn: PointerByReference, buffer: ByteBuffer, length: NativeSize, info: quiche_recv_info): NativeSize
  fun quiche_conn_on_timeout(conn: PointerByReference)
  /**
   * Native booleans come back as a byte, and QuicheCommon's toBoolean treats any nonzero value as
   * true.
   */
  fun quiche_conn_is_established(conn: PointerByReference): Byte
  fun quiche_conn_is_in_early_data(conn: PointerByReference): Byte
  fun quiche_conn_is_closed(conn: PointerByReference): Byte
  fun quiche_conn_readable(conn: PointerByReference): Pointer
  fun quiche_stream_iter_next(iter: Pointer, streamId: LongByReference): Byte
  fun quiche_stream_iter_free(iter: Pointer)
  fun quiche_conn_stream_recv(conn: PointerByReference, streamId: Long, buffer: ByteBuffer, length: NativeSize, fin: ByteBuffer): NativeSize
  fun quiche_conn_stream_send(conn: PointerByReference, streamId: Long, buffer: ByteArray, length: NativeSize, fin: Byte): NativeSize
  fun quiche_conn_send(conn: PointerByReference, buffer: ByteBuffer, length: NativeSize, info: quiche_send_info): NativeSize
  fun quiche_conn_close(conn: PointerByReference, app: Byte, error: Long, reason: Pointer?, reasonLength: NativeSize): Int
  fun quiche_conn_free(conn: PointerByReference)

  companion object {
    val library: Quiche by lazy { Native.load("quiche", Quiche::class.java) }
  }
}

/** Error codes and value conversions of the native library. */
object QuicheCommon {
  private const val QUICHE_ERR_DONE = -1L
  private val ERROR_NAMES = listOf("DONE", "BUFFER_TOO_SHORT", "UNKNOWN_VERSION", "INVALID_FRAME", "INVALID_PACKET", "INVALID_STATE",
                                   "INVALID_STREAM_STATE", "INVALID_TRANSPORT_PARAM", "CRYPTO_FAIL", "TLS_FAIL", "FLOW_CONTROL",
                                   "STREAM_LIMIT", "FINAL_SIZE", "CONGESTION_CONTROL", "STREAM_STOPPED", "STREAM_RESET")

  /**
   * Error codes count down from -1, so the list index is -code-1. For example, -1 gives DONE and
   * -16 gives STREAM_RESET. Zero, positive values and -17 or below fall back to "error <code>".
   */
  fun getQuicheErrorName(code: Int): String = ERROR_NAMES.getOrNull(-code - 1) ?: "error $code"

  fun isQuicheErrDone(result: Long): Boolean = result == QUICHE_ERR_DONE

  /** Fails when [result] of [operation] is an error code (negative). */
  fun assertQuicheError(operation: String, result: Long) {
    // Only negative results fail, so zero and positive counts pass. The Long is narrowed to Int
    // only to look up the name.
    if (result < 0) throw java.io.IOException("$operation failed: ${getQuicheErrorName(result.toInt())}")
  }

  fun Byte.toBoolean(): Boolean = this != 0.toByte()
  fun Boolean.toByte(): Byte = if (this) 1 else 0
  fun Int.toNativeSize(): NativeSize = NativeSize(toLong())
}

/** Configuration of a QUIC connection in native memory. */
class QuicheConfig {
  val pointer: Pointer = Quiche.library.quiche_config_new(QUIC_VERSION_1)

  /** Idle timeout, and flow-control limits roomy enough for one bidirectional stream of frames. */
  fun setCommonSensibleOptions(idleTimeout: Duration) {
    // The connection and each stream, in both directions, get the same limit of 10,000,000 bytes.
    // The peer may open at most 16 bidirectional streams.
    Quiche.library.quiche_config_set_max_idle_timeout(pointer, idleTimeout.toMillis())
    Quiche.library.quiche_config_set_initial_max_data(pointer, MAX_DATA)
    Quiche.library.quiche_config_set_initial_max_stream_data_bidi_local(pointer, MAX_DATA)
    Quiche.library.quiche_config_set_initial_max_stream_data_bidi_remote(pointer, MAX_DATA)
    Quiche.library.quiche_config_set_initial_max_streams_bidi(pointer, 16)
  }

  /** The application protocols offered, in the wire format: each name preceded by its length. */
  fun setSupportedProtocols(vararg protocols: String) {
    // The list ("ab", "c") becomes 2,'a','b',1,'c', which is five bytes. Each prefix is the name's
    // character count stored as one byte.
    val wire = protocols.flatMap { listOf(it.length.toByte()) + it.toByteArray().toList() }.toByteArray()
    val result = Quiche.library.quiche_config_set_application_protos(pointer, wire, NativeSize(wire.size.toLong()))
    QuicheCommon.assertQuicheError("quiche_config_set_application_protos", result.toLong())
  }

  private companion object {
    const val QUIC_VERSION_1 = 1
    const val MAX_DATA = 10_000_000L
  }
}

/** A socket address in the native `sockaddr_in` / `sockaddr_in6` layout. */
class SockAddrI(address: InetSocketAddress) {
  /**
   * These are the sizes of sockaddr_in and sockaddr_in6. The memory is zeroed, so any field not
   * written stays zero.
   */
  private val length = if (address.address is Inet4Address) 16 else 28
  val quicheSockAddr: Pointer = Memory(length.toLong()).apply {
    clear()
    setShort(0, (if (address.address is Inet4Address) AF_INET else AF_INET6).toShort())
    // The port is stored big-endian at bytes 2 and 3, so port 8080 (0x1F90) stores 0x1F and then
    // 0x90.
    setByte(2, (address.port shr 8).toByte())
    setByte(3, address.port.toByte())
    // The raw address goes at offset 4 for IPv4 (4 bytes) and at offset 8 for IPv6 (16 bytes,
    // after the zeroed flow info).
    write(if (address.address is Inet4Address) 4 else 8, address.address.address, 0, address.address.address.size)
  }
  val nativeSize: NativeSize = NativeSize(length.toLong())

  fun size(): Int = length

  private companion object {
    const val AF_INET = 2
    const val AF_INET6 = 10
  }
}

/**
 * Each read builds a new SockAddrI with its own native memory.
 */
val InetSocketAddress.quicheSockAddr: SockAddrI get() = SockAddrI(this)
