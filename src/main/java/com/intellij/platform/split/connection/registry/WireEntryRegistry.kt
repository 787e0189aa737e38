/*
 * Keeps one WireEntry per ClientId in a concurrent map and tears entries down when their timestamp
 * ages past a timeout or when their connection's lastUsed value exceeds a limit. Callers add
 * entries through register or getOrCreate, and each entry's channel lifetime removes it from the
 * map again when that lifetime ends. touch and updateTimestamp stamp an entry with a time in epoch
 * milliseconds, while clearEntry resets the stamp, and two optional coroutines started in the
 * constructor sweep the map on a fixed idle delay. Explicit teardown goes through destroyEntry,
 * which drops the map entry and then runs a DestroyJob on the EDT. Log text comes from a lazily
 * decoded, cached string table in the companion.
 */
package com.intellij.platform.split.connection.registry

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.application.EDT
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.application.asContextElement
import com.intellij.openapi.diagnostic.debug
import com.intellij.openapi.util.text.Formats
import com.intellij.platform.split.connection.config.client.options.ConfigHolder
import com.intellij.platform.split.connection.state.ConnectionState
import com.intellij.platform.split.connection.lifecycle.TransportInfo
import com.jetbrains.codeWithMe.model.ReflectionUtil
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.threading.coroutines.launch
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext
import kotlin.time.toJavaDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import org.jetbrains.annotations.TestOnly

/**
 * Holds the registry state and its sweep settings; timeout, idleTimeout and expiryMillis are read
 * through the effective getters below, and timeout is the only one with no fallback.
 */
@Suppress("unused")
class WireEntryRegistry(
  private val lifetime: Lifetime,
  private val autoCheck: Boolean = true,
  private val verbose: Boolean = false,
  private val timeout: Duration? = null,
  private val idleTimeout: Duration? = null,
  private val expiryMillis: Long? = null,
) {

  /**
   * The concurrent map lets the sweep coroutines on Dispatchers.IO iterate while other threads
   * register or remove entries.
   */
  private val entries = ConcurrentHashMap<ClientId, WireEntry>()

  /**
   * Order matters here: flag is read from mode before mode is reassigned at the end, and both
   * sweeps are launched on the registry lifetime.
   */
  init {
    val flag = computeFlag()
    // seed.toInt() keeps only the low 32 bits of the Long, and decrypt uses that as its key.
    val seed = 6844457838243L
    // The lambda form builds the message only when debug logging is on; null durations and a null
    // expiryMillis appear as the text null.
    LOG.debug {
      decrypt(-1720031610 - -1209, 1720031610 + 7447, seed.toInt()) + autoCheck +
      decrypt(-1720031610 - -1206, 1720031610 + 26075, seed.toInt()) + verbose +
      decrypt(-1720031610 - -1207, -1720031610 - -2279, seed.toInt()) + timeout?.let { Formats.formatDuration(it) } +
      decrypt(-1720031610 - -1204, 1720031610 + 19975, seed.toInt()) + idleTimeout?.let { Formats.formatDuration(it) } +
      decrypt(-1720031610 - -1205, -1720031610 - 2748, seed.toInt()) + expiryMillis
    }
    // logTermination runs once the registry lifetime terminates.
    lifetime.onTermination(::logTermination)
    if (verbose) {
      // fails early when no timeout is configured
      effectiveTimeout
      // With verbose set, disconnectAll runs every effectiveIdleTimeout and destroys entries whose
      // timestamp is older than timeout.
      lifetime.launch(Dispatchers.IO) {
        scheduleDisconnectAll(lifetime)
      }
    }
    if (autoCheck) {
      // With autoCheck set, checkAllExpiry runs every effectiveIdleTimeout and destroys stamped
      // entries whose connection lastUsed value is above effectiveExpiryMillis.
      lifetime.launch(Dispatchers.IO) {
        scheduleCheckAll(lifetime)
      }
    }
    if (ConnectionState.isEnabled) {
      // computeFlag gave 2 when mode was 0 and 0 otherwise, so with mode at its initial 35, mode
      // becomes 1 here; only a prior mode of 0 yields 3.
      mode = flag + 1
    }
  }

  /**
   * Reads the map's current count, which may already be stale while other threads add or remove
   * entries.
   */
  val size: Int get() = entries.size

  /**
   * Strict lookup that throws IllegalStateException through error when the client has no entry;
   * disconnect and isClientExpired rely on this, while closeEntry and releaseClient use findEntry
   * to tolerate absence.
   */
  fun getEntry(clientId: ClientId): WireEntry {
    val seed = 46719451894391L
    return findEntry(clientId) ?: error(
      decrypt(-1202305110 + -(-22588).toChar().code, -1202305110 - 22877, seed.toInt()) + clientId.value +
      decrypt(-1202305110 + -(-22589).toChar().code, 1202305110 + (-21689).toChar().code, seed.toInt())
    )
  }

  fun findEntry(clientId: ClientId): WireEntry? {
    val seed = 8753401649765L
    // also hands the found entry, or null, to the info log and then returns it unchanged, so every
    // lookup writes a log line.
    return entries[clientId].also {
      LOG.info(
        decrypt(258338970 - (-26460).toChar().code, 258338970 - (-27061).toChar().code, seed.toInt()) + clientId.value +
        decrypt(258338970 - (-26461).toChar().code, 258338970 - (-24215).toChar().code, seed.toInt()) + it
      )
    }
  }


  /**
   * Applies the predicate to each key-value pair and returns the matching entries in the map's
   * iteration order; an empty registry gives an empty list.
   */
  fun filterEntries(filter: (ClientId, WireEntry) -> Boolean): List<WireEntry> {
    val filteredEntries = entries
      .filter { (clientId, wireEntry) -> filter(clientId, wireEntry) }
      .mapNotNull { it.value }

    return filteredEntries
  }

  /**
   * apply logs the lookup result and returns the Boolean from containsKey unchanged.
   */
  fun containsClient(clientId: ClientId): Boolean = entries.containsKey(clientId).apply {
    val seed = 113164387190325L
    LOG.info(
      decrypt(588897510 - 20805, 588897510 + 7819, seed.toInt()) + clientId.value +
      decrypt(588897510 - 20804, -588897510 - -21099, seed.toInt()) + this
    )
  }

  /**
   * Returns null both when the client has no entry and when the entry's connection has no
   * transportInfo; the two cases differ only in their log lines.
   */
  fun getSession(clientId: ClientId): TransportInfo? {
    val seed = 59670045242846L
    LOG.info(decrypt(64617510 - 17364, -64617510 - -10135, seed.toInt()) + clientId.value)
    val entry = findEntry(clientId)
    if (entry == null) {
      LOG.info(
        decrypt(64617510 - 17365, -64617510 - -25029, seed.toInt()) + clientId.value +
        decrypt(64617510 - 17366, 64617510 - 10991, seed.toInt())
      )
      return null
    }
    val session = entry.info.connection.transportInfo
    if (session == null) {
      LOG.info(decrypt(64617510 - 17359, -64617510 - -13425, seed.toInt()) + entry.info.connection.name)
      return null
    }
    LOG.info(decrypt(64617510 - 17360, 64617510 - 12323, seed.toInt()) + clientId.value)
    return session
  }

  /**
   * Calls creator only when no entry exists yet. Lookup and registration are separate steps, so if
   * another entry for the same client is registered between them, register throws
   * IllegalStateException.
   */
  fun getOrCreate(clientId: ClientId, creator: () -> WireEntry): WireEntry {
    return findEntry(clientId) ?: run {
      val newEntry = creator()
      register(clientId, newEntry)
      newEntry
    }
  }

  /**
   * Copies the values at call time, so later changes to the map do not show up in the returned
   * list.
   */
  fun getAllEntries(): List<WireEntry> = entries.values.toList()

  /**
   * Ties the map entry to the entry's channel lifetime: the first block inserts it, and the second
   * removes the client from the map and logs when that lifetime ends.
   */
  fun register(clientId: ClientId, wireEntry: WireEntry) {
    val seed = 73397323760511L
    val connectionName = wireEntry.info.connection.key
    LOG.info(
      decrypt(627694230 - (-13413).toChar().code, -627694230 - -(-26059).toChar().code, seed.toInt()) + connectionName +
      decrypt(627694230 - (-13410).toChar().code, 627694230 - (-10752).toChar().code, seed.toInt()) + clientId.value +
      decrypt(627694230 - (-13411).toChar().code, -627694230 - -(-32068).toChar().code, seed.toInt())
    )

    wireEntry.info.channel.lifetime.bracketIfAlive({
      // putIfAbsent leaves an existing entry in place; a second registration for the same client
      // throws with the client id and the existing connection key in the message, and the new
      // entry is not stored.
      val existing = entries.putIfAbsent(clientId, wireEntry)
      if (existing != null) {
        val lambdaSeed = 17400358114649L
        throw IllegalStateException(
          decrypt(1445571030 + 28339, 1445571030 + (-19622).toChar().code, lambdaSeed.toInt()) + clientId.value +
          decrypt(1445571030 + 28340, -1445571030 - 25446, lambdaSeed.toInt()) + existing.info.connection.key +
          decrypt(1445571030 + 28341, -1445571030 + -(-11058).toChar().code, lambdaSeed.toInt())
        )
      }
    }, {
      val lambdaSeed = 88430355466855L
      // Removes whatever entry is currently mapped to clientId, not only the one registered by
      // this call.
      entries.remove(clientId)
      LOG.info(
        decrypt(1273869330 - (-5092).toChar().code, 1273869330 - (-587).toChar().code, lambdaSeed.toInt()) + clientId.value +
        decrypt(1273869330 - (-5016).toChar().code, -1273869330 - -(-6376).toChar().code, lambdaSeed.toInt())
      )
    })

    // Reached only if the bracket did not throw.
    LOG.info(
      decrypt(627694230 - (-13416).toChar().code, 627694230 - 29287, seed.toInt()) + connectionName +
      decrypt(627694230 - (-13417).toChar().code, -627694230 - -(-29007).toChar().code, seed.toInt()) + clientId.value +
      decrypt(627694230 - (-13414).toChar().code, 627694230 - (-18299).toChar().code, seed.toInt())
    )
  }

  /**
   * Throws through getEntry when the client is unknown; closeEntry is the form that ignores
   * missing clients.
   */
  fun disconnect(id: ClientId) {
    val seed = 73881246310604L
    LOG.info(decrypt(-781177200 - -(-322).toChar().code, 781177200 - (-2939).toChar().code, seed.toInt()) + id.value)
    destroyEntry(getEntry(id))
  }

  /**
   * Shared teardown for disconnect, closeEntry and both sweeps. The key removed is the entry's own
   * connection clientId, and oldEntry is whatever was mapped there, which can be null if the
   * channel lifetime already removed it.
   */
  private fun destroyEntry(wireEntry: WireEntry) {
    val seed = 102581869663595L
    val info = wireEntry.info
    val oldEntry = entries.remove(info.connection.clientId)

    LOG.info(
      decrypt(870829080 - (-3262).toChar().code, -870829080 - -(-8023).toChar().code, seed.toInt()) + info.connection.key +
      decrypt(870829080 - (-3263).toChar().code, 870829080 - (-6265).toChar().code, seed.toInt()) + wireEntry.info.connection.clientId.value
    )

    // ModalityState.any lets the DestroyJob run on the EDT even while a modal dialog is showing.
    lifetime.launch(Dispatchers.EDT + ModalityState.any().asContextElement()) {
      DestroyJob(info, oldEntry).run()
    }
  }

  /**
   * Lenient form of disconnect: an unknown client is logged and then ignored.
   */
  fun closeEntry(clientId: ClientId) {
    val seed = 113988577812154L
    LOG.info(decrypt(145749840 + 23476, -145749840 - 6232, seed.toInt()) + clientId.value)
    val entry = findEntry(clientId)
    LOG.info(
      decrypt(145749840 + 23515, 145749840 + 11056, seed.toInt()) + clientId.value +
      decrypt(145749840 + 23475, -145749840 - 27651, seed.toInt()) + (entry != null)
    )
    entry?.let { destroyEntry(entry) }
  }

  /**
   * Stamps the client's entry with the current time; an unknown client is logged and skipped.
   */
  fun touch(id: ClientId) {
    val seed = 114234615435553L
    LOG.info(
      decrypt(1370205780 + (-4539).toChar().code, -1370336850 - -(-10268).toChar().code, seed.toInt()) + id.value +
      decrypt(1370205780 + (-4538).toChar().code, -1370336850 - -(-6226).toChar().code, seed.toInt())
    )
    val entry = findEntry(id)
    if (entry == null) {
      LOG.info(
        decrypt(1370205780 + (-4516).toChar().code, 1370336850 - (-16073).toChar().code, seed.toInt()) + id.value +
        decrypt(1370205780 + (-4537).toChar().code, -1370336850 - -(-257).toChar().code, seed.toInt())
      )
      return
    }
    updateTimestamp(entry)
  }

  /**
   * Sets the entry's timestamp from a reflectively resolved static method whose Long result is
   * treated as epoch milliseconds, both in the log line and in the expiry arithmetic of
   * isEntryExpired.
   */
  fun updateTimestamp(wireEntry: WireEntry) {
    val seed = 97121846960867L
    val arguments = ReflectionUtil.callArguments()
    val method: Method = ReflectionUtil.resolveMethod(2553364166822911426L, seed)
    val now = try {
      // The null receiver makes this a static call; an exception thrown inside the method is
      // unwrapped from InvocationTargetException, so callers see its original type.
      method.invoke(null, *arguments) as Long
    } catch (e: InvocationTargetException) {
      throw e.targetException
    }
    LOG.info(
      decrypt(-248508720 - -8327, -248508720 - -14178, seed.toInt()) + wireEntry.info.connection.key +
      decrypt(-248508720 - -8324, 248508720 - 1726, seed.toInt()) +
      dateFormatter.withZone(ZoneId.systemDefault()).format(Instant.ofEpochMilli(now)) +
      decrypt(-248508720 - -8325, 248508720 - 3308, seed.toInt()) + now
    )
    // A non-null timestamp enables both expiry checks for this entry.
    wireEntry.timestamp = now
  }

  /**
   * Used by the verbose sweep: destroys the entry only when isEntryExpired reports true, and adds
   * the timeout to the info message.
   */
  private fun disconnectIfExpired(wireEntry: WireEntry) {
    val seed = 73555543422318L
    val connectionName = wireEntry.info.connection.key
    LOG.debug {
      decrypt(-66452490 + -(-29929).toChar().code, 66452490 + (-27782).toChar().code, seed.toInt()) + connectionName +
      decrypt(-66452490 + -(-29928).toChar().code, -66452490 + -(-22089).toChar().code, seed.toInt())
    }
    if (!isEntryExpired(wireEntry)) {
      LOG.debug {
        decrypt(-66452490 + -(-29927).toChar().code, -66452490 + -(-11390).toChar().code, seed.toInt()) + connectionName +
        decrypt(-66452490 + -(-29926).toChar().code, 66452490 + (-17225).toChar().code, seed.toInt())
      }
      return
    }
    LOG.info(
      decrypt(-66452490 + -(-29927).toChar().code, -66452490 + -(-11390).toChar().code, seed.toInt()) + connectionName +
      decrypt(-66452490 + -(-29901).toChar().code, -66452490 + -(-28036).toChar().code, seed.toInt()) +
      Formats.formatDuration(effectiveTimeout) +
      decrypt(-66452490 + -(-29900).toChar().code, 66452490 + (-18180).toChar().code, seed.toInt())
    )
    destroyEntry(wireEntry)
  }

  /**
   * Destroys only the entries for which isEntryExpired is true.
   */
  fun disconnectAll() {
    val seed = 6478514928759L
    LOG.debug {
      decrypt(1704303210 - (-5992).toChar().code, -1704303210 - -(-13009).toChar().code, seed.toInt()) + entries.size
    }
    // ConcurrentHashMap iteration is weakly consistent, so destroyEntry can remove entries during
    // this loop without a ConcurrentModificationException.
    for (entry in entries.values) {
      disconnectIfExpired(entry)
    }
  }

  /**
   * Runs checkExpiry on each entry; removals during the loop are tolerated as in disconnectAll.
   */
  private fun checkAllExpiry() {
    val seed = 114304008342010L
    LOG.debug {
      decrypt(2043643440 + (-16851).toChar().code, -2043643440 + -(-30021).toChar().code, seed.toInt()) + entries.size
    }
    for (entry in entries.values) {
      entry.checkExpiry()
    }
  }

  /**
   * Keeps the entry registered but clears its timestamp, which takes it out of both expiry checks;
   * unknown clients are ignored.
   */
  fun releaseClient(id: ClientId) {
    findEntry(id)?.also { entry ->
      clearEntry(entry)
    }
  }

  fun clearEntry(wireEntry: WireEntry) {
    val seed = 118238856540620L
    LOG.info(
      decrypt(-1593155850 - -(-25207).toChar().code, -1593155850 - -21984, seed.toInt()) + wireEntry.info.connection.key +
      decrypt(-1593155850 - -(-25228).toChar().code, 1593155850 - 24639, seed.toInt())
    )
    // null makes isEntryExpired return false and makes checkExpiry skip the entry until it is
    // stamped again.
    wireEntry.timestamp = null
  }

  /**
   * Throws through getEntry for an unknown client, unlike the sweeps, which only see registered
   * entries.
   */
  @TestOnly
  fun checkExpired(clientId: ClientId): Boolean = isClientExpired(clientId)

  private fun isClientExpired(id: ClientId): Boolean = isEntryExpired(getEntry(id))

  /**
   * An entry is expired once the current time reaches its timestamp plus timeout. For example,
   * timestamp 1_000_000 with a 5 minute timeout gives a deadline of 1_300_000; at 1_150_000 the
   * log shows 150 seconds and 2 minutes left (integer division), and at exactly 1_300_000 the
   * entry counts as expired.
   */
  private fun isEntryExpired(wireEntry: WireEntry): Boolean {
    val seed = 15827067902767L
    val connectionName = wireEntry.info.connection.key
    LOG.debug {
      decrypt(113375550 + (-25250).toChar().code, 113375550 + (-6921).toChar().code, seed.toInt()) + connectionName +
      decrypt(113375550 + (-25264).toChar().code, 113375550 + (-2188).toChar().code, seed.toInt())
    }

    // Without a timeout, entries never expire by time, and returning here keeps effectiveTimeout
    // below from throwing.
    if (timeout == null) {
      LOG.debug {
        decrypt(113375550 + (-25250).toChar().code, 113375550 + (-6921).toChar().code, seed.toInt()) + connectionName +
        decrypt(113375550 + (-25263).toChar().code, 113506620 - (-86).toChar().code, seed.toInt())
      }
      return false
    }
    // An entry that was never stamped, or was cleared by clearEntry, is not expired.
    val last = wireEntry.timestamp ?: run {
      LOG.info(
        decrypt(113375550 + (-25250).toChar().code, 113375550 + (-6921).toChar().code, seed.toInt()) + connectionName +
        decrypt(113375550 + (-25266).toChar().code, 113375550 + (-3220).toChar().code, seed.toInt())
      )
      return false
    }
    val expired = last + effectiveTimeout.toMillis()
    val arguments = ReflectionUtil.callArguments()
    // The Long from this static call is taken as the current epoch-millisecond time and compared
    // with the deadline.
    val method: Method = ReflectionUtil.resolveMethod(-7303984139663678450L, seed)
    val now = try {
      method.invoke(null, *arguments) as Long
    } catch (e: InvocationTargetException) {
      throw e.targetException
    }
    if (now < expired) {
      val secondsLeft = (expired - now) / 1000
      val minutesLeft = secondsLeft / 60
      LOG.debug {
        decrypt(113375550 + (-25250).toChar().code, 113375550 + (-6921).toChar().code, seed.toInt()) + connectionName +
        decrypt(113375550 + (-25265).toChar().code, 113375550 + (-21116).toChar().code, seed.toInt()) + secondsLeft +
        decrypt(113375550 + (-25164).toChar().code, 113375550 + (-4906).toChar().code, seed.toInt()) + minutesLeft +
        decrypt(113375550 + (-25163).toChar().code, -113375550 + -(-6176).toChar().code, seed.toInt())
      }
      return false
    }
    LOG.info(
      decrypt(113375550 + (-25250).toChar().code, 113375550 + (-6921).toChar().code, seed.toInt()) + connectionName +
      decrypt(113375550 + (-25166).toChar().code, 113375550 + (-24110).toChar().code, seed.toInt()) + wireEntry
    )
    return true
  }

  /**
   * Destroys a stamped entry when its connection's lastUsed value is greater than
   * effectiveExpiryMillis; a value equal to the limit is kept. The log shows both sides through
   * formatBytes.
   */
  private fun WireEntry.checkExpiry() {
    val seed = 81955252772423L
    val connectionName = info.connection.key
    LOG.debug {
      decrypt(-1313190330 - -17838, -1313190330 - -(-29417).toChar().code, seed.toInt()) + connectionName +
      decrypt(-1313190330 - -17826, 1313190330 - 19561, seed.toInt())
    }
    // Unstamped entries are skipped, so clearEntry also exempts an entry from this check.
    if (timestamp == null) {
      LOG.debug {
        decrypt(-1313190330 - -17838, -1313190330 - -(-29417).toChar().code, seed.toInt()) + connectionName +
        decrypt(-1313190330 - -17827, -1313190330 - -(-20053).toChar().code, seed.toInt())
      }
      return
    }
    val lastTime = info.connection.lastUsed
    if (lastTime <= effectiveExpiryMillis) {
      LOG.debug {
        decrypt(-1313190330 - -17838, -1313190330 - -(-29417).toChar().code, seed.toInt()) + connectionName +
        decrypt(-1313190330 - -17832, -1313190330 - -20866, seed.toInt()) + lastTime.formatBytes() +
        decrypt(-1313190330 - -17833, -1313190330 - -30255, seed.toInt()) + effectiveExpiryMillis.formatBytes()
      }
      return
    }
    LOG.info(
      decrypt(-1313190330 - -17838, -1313190330 - -(-29417).toChar().code, seed.toInt()) + connectionName +
      decrypt(-1313190330 - -17830, -1313190330 - -23939, seed.toInt()) + lastTime.formatBytes() +
      decrypt(-1313190330 - -17831, 1313190330 - (-26679).toChar().code, seed.toInt()) + effectiveExpiryMillis.formatBytes()
    )
    destroyEntry(this)
  }

  /**
   * The default delay is evaluated once per call, so the period stays fixed for the whole life of
   * the loop.
   */
  private suspend fun scheduleDisconnectAll(lifetime: Lifetime, delay: Duration = effectiveIdleTimeout) {
    val seed = 124110275169337L
    runPeriodically(
      lifetime,
      delay,
      decrypt(-1394846940 - -(-4413).toChar().code, -1394846940 - -(-14511).toChar().code, seed.toInt())
    ) {
      disconnectAll()
    }
  }

  /**
   * Scheduled the same way as scheduleDisconnectAll, but each round runs checkAllExpiry.
   */
  private suspend fun scheduleCheckAll(lifetime: Lifetime, delay: Duration = effectiveIdleTimeout) {
    val seed = 31065898789068L
    runPeriodically(
      lifetime,
      delay,
      decrypt(400287780 + (-17167).toChar().code, 400287780 + (-13772).toChar().code, seed.toInt())
    ) {
      checkAllExpiry()
    }
  }

  // Runs the action and then waits for the delay, for as long as the lifetime and the coroutine are alive.
  private suspend fun runPeriodically(lifetime: Lifetime, delay: Duration, moniker: String, action: () -> Unit) {
    val seed = 77638658342865L
    LOG.info(
      decrypt(-1465493670 - -23215, -1465493670 - -13271, seed.toInt()) + moniker +
      decrypt(-1465493670 - -23216, -1465493670 - -13384, seed.toInt()) + delay
    )
    // Checks both the rd lifetime and the coroutine's cancellation state before each round; the
    // delay below also ends the loop by throwing if the coroutine is cancelled while it waits.
    while (lifetime.isAlive && coroutineContext.isActive) {
      // Cancellation is rethrown so the coroutine ends; any other failure is logged as an error,
      // and the next round still runs after the delay.
      try {
        action()
      } catch (e: CancellationException) {
        throw e
      } catch (e: Throwable) {
        LOG.error(
          decrypt(-1465493670 - -23217, -1465493670 - -19931, seed.toInt()) + moniker +
          decrypt(-1465493670 - -23210, -1465493670 - -(-22733).toChar().code, seed.toInt()) + e.message,
          e
        )
      }
      kotlinx.coroutines.time.delay(delay)
    }
  }

  /**
   * Registered in init as the termination action of the registry lifetime.
   */
  private fun logTermination() {
    LOG.info(decrypt(1044890040 + (-5405).toChar().code, 1045021110 - (-5762).toChar().code, 30237614711114L.toInt()))
  }

  /**
   * Constructor values take priority over ConfigHolder; the configured idle timeout is a Kotlin
   * Duration converted to java.time.
   */
  private val effectiveIdleTimeout: Duration
    get() = idleTimeout ?: ConfigHolder.idleTimeout().value.toJavaDuration()
  /**
   * Falls back to ConfigHolder when no expiryMillis was passed to the constructor.
   */
  private val effectiveExpiryMillis: Long
    get() = expiryMillis ?: ConfigHolder.expiryMillis().value
  /**
   * Has no fallback: reading it while timeout is null throws IllegalStateException.
   */
  private val effectiveTimeout: Duration
    get() = timeout ?: error(
      decrypt(-2019657630 - -(-25040).toChar().code, -2019657630 - -(-25613).toChar().code, 90604610460425L.toInt())
    )

  /**
   * Uses integer division, so 5_242_880 gives 5 and any value under 1_048_576 gives 0.
   */
  private val Long.mb get() = this / 1024 / 1024
  /**
   * Renders the raw number and then its mb value, each followed by a decoded fragment.
   */
  private fun Long.formatBytes(): String {
    val seed = 30333151776772L
    val megabytes = mb
    return "$this" +
      decrypt(2092794690 - (-6801).toChar().code, 2092794690 - (-1288).toChar().code, seed.toInt()) + megabytes +
      decrypt(2092794690 - (-6800).toChar().code, -2092794690 - -(-96).toChar().code, seed.toInt())
  }

  /**
   * Shared by all instances; mode is mutable and is read by computeFlag.
   */
  companion object {
    var mode = 35
    /**
     * Property initializers run in declaration order, so encryptedStrings and decryptedStrings
     * must stay above dateFormatter, whose initializer already calls decrypt.
     */
    private val encryptedStrings: Array<String?> = unpackStrings()
    /**
     * Cache indexed by the same slot as encryptedStrings; null marks a string that has not been
     * decoded yet.
     */
    private val decryptedStrings = arrayOfNulls<String>(82)
    val dateFormatter: DateTimeFormatter =
      DateTimeFormatter.ofPattern(decrypt(-977651130 - 3637, -977651130 - -4113, 74572539503069L.toInt()))

    /**
     * Returns 2 only when mode is 0.
     */
    fun computeFlag(): Int {
      return if (mode == 0) 2 else 0
    }

    // Builds the string table from length-prefixed, XOR-masked chunks.
    private fun unpackStrings(): Array<String?> {
      val strings = arrayOfNulls<String>(82)
      var count = 0
      // Each triple gives a blob, the length of its first chunk and a key; chunks from both blobs
      // are appended to the table in order, so a string's slot depends on its position.
      for ((blob, firstLength, blobKey) in listOf(Triple("", 8, 19), Triple("", 26, 103))) {
        var offset = 0
        var chunkLength = firstLength
        while (true) {
          val chars = blob.substring(offset, offset + chunkLength).toCharArray()
          for (index in chars.indices) {
            // The mask cycles with period 7 over the chunk's character index and is combined with
            // the blob key before the XOR.
            val mask = when (index % 7) {
              0 -> 103
              1 -> 26
              2 -> 2
              3 -> 97
              4 -> 61
              5 -> 58
              else -> 113
            }
            chars[index] = (chars[index].code xor (blobKey xor mask)).toChar()
          }
          strings[count++] = String(chars).intern()
          offset += chunkLength
          // After each chunk, the character at the new offset holds the next chunk's length and is
          // skipped before reading; the loop ends once the offset reaches the blob's end.
          if (offset >= blob.length) break
          chunkLength = blob[offset].code
          offset++
        }
      }
      return strings
    }

    // Decodes an entry of the string table on first use and caches it.
    private fun decrypt(index: Int, seed: Int, key: Int): String {
      // Folds index and key into a table slot, keeping the low 16 bits; the seed argument does not
      // affect which slot is read.
      val slot = ((index xor key) xor 0xd9d) and 0xffff
      // A cached slot returns without using seed or key, so the first call for a slot fixes its
      // text.
      decryptedStrings[slot]?.let { return it }
      val chars = encryptedStrings[slot]!!.toCharArray()
      // The low byte of the first raw character selects the shift from this fixed table before any
      // character is decoded.
      val shift = when (chars[0].code and 0xff) {
        0 -> 235
        1 -> 241
        2 -> 111
        3 -> 166
        4 -> 131
        5 -> 56
        6 -> 50
        7 -> 254
        8 -> 219
        9 -> 96
        10 -> 185
        11 -> 146
        12 -> 157
        13 -> 232
        14 -> 152
        15 -> 122
        16 -> 26
        17 -> 172
        18 -> 109
        19 -> 159
        20 -> 83
        21 -> 69
        22 -> 249
        23 -> 57
        24 -> 13
        25 -> 213
        26 -> 106
        27 -> 39
        28 -> 226
        29 -> 190
        30 -> 84
        31 -> 46
        32 -> 150
        33 -> 2
        34 -> 233
        35 -> 141
        36 -> 102
        37 -> 103
        38 -> 92
        39 -> 246
        40 -> 175
        41 -> 216
        42 -> 40
        43 -> 195
        44 -> 10
        45 -> 99
        46 -> 97
        47 -> 136
        48 -> 179
        49 -> 42
        50 -> 105
        51 -> 8
        52 -> 16
        53 -> 0
        54 -> 229
        55 -> 127
        56 -> 114
        57 -> 77
        58 -> 78
        59 -> 208
        60 -> 33
        61 -> 9
        62 -> 14
        63 -> 181
        64 -> 183
        65 -> 54
        66 -> 75
        67 -> 200
        68 -> 88
        69 -> 170
        70 -> 255
        71 -> 124
        72 -> 121
        73 -> 117
        74 -> 145
        75 -> 64
        76 -> 31
        77 -> 218
        78 -> 125
        79 -> 184
        80 -> 147
        81 -> 118
        82 -> 55
        83 -> 61
        84 -> 68
        85 -> 48
        86 -> 160
        87 -> 239
        88 -> 191
        89 -> 85
        90 -> 30
        91 -> 206
        92 -> 19
        93 -> 178
        94 -> 20
        95 -> 180
        96 -> 101
        97 -> 244
        98 -> 212
        99 -> 32
        100 -> 132
        101 -> 161
        102 -> 177
        103 -> 209
        104 -> 227
        105 -> 36
        106 -> 90
        107 -> 192
        108 -> 74
        109 -> 238
        110 -> 247
        111 -> 203
        112 -> 6
        113 -> 231
        114 -> 214
        115 -> 225
        116 -> 236
        117 -> 27
        118 -> 11
        119 -> 224
        120 -> 242
        121 -> 182
        122 -> 240
        123 -> 221
        124 -> 210
        125 -> 91
        126 -> 37
        127 -> 173
        128 -> 144
        129 -> 25
        130 -> 134
        131 -> 71
        132 -> 139
        133 -> 142
        134 -> 35
        135 -> 116
        136 -> 153
        137 -> 119
        138 -> 38
        139 -> 140
        140 -> 154
        141 -> 18
        142 -> 204
        143 -> 24
        144 -> 176
        145 -> 199
        146 -> 28
        147 -> 189
        148 -> 12
        149 -> 186
        150 -> 222
        151 -> 137
        152 -> 252
        153 -> 112
        154 -> 174
        155 -> 128
        156 -> 17
        157 -> 45
        158 -> 4
        159 -> 171
        160 -> 194
        161 -> 53
        162 -> 196
        163 -> 107
        164 -> 34
        165 -> 43
        166 -> 197
        167 -> 211
        168 -> 104
        169 -> 250
        170 -> 23
        171 -> 215
        172 -> 41
        173 -> 143
        174 -> 217
        175 -> 168
        176 -> 202
        177 -> 65
        178 -> 151
        179 -> 66
        180 -> 120
        181 -> 1
        182 -> 87
        183 -> 86
        184 -> 51
        185 -> 187
        186 -> 67
        187 -> 44
        188 -> 80
        189 -> 63
        190 -> 79
        191 -> 188
        192 -> 98
        193 -> 169
        194 -> 15
        195 -> 89
        196 -> 82
        197 -> 100
        198 -> 72
        199 -> 201
        200 -> 164
        201 -> 73
        202 -> 52
        203 -> 237
        204 -> 58
        205 -> 245
        206 -> 205
        207 -> 230
        208 -> 94
        209 -> 162
        210 -> 130
        211 -> 234
        212 -> 3
        213 -> 95
        214 -> 70
        215 -> 123
        216 -> 29
        217 -> 156
        218 -> 7
        219 -> 62
        220 -> 248
        221 -> 47
        222 -> 167
        223 -> 49
        224 -> 223
        225 -> 138
        226 -> 220
        227 -> 165
        228 -> 193
        229 -> 59
        230 -> 133
        231 -> 115
        232 -> 198
        233 -> 113
        234 -> 93
        235 -> 251
        236 -> 149
        237 -> 163
        238 -> 76
        239 -> 108
        240 -> 60
        241 -> 155
        242 -> 126
        243 -> 228
        244 -> 158
        245 -> 81
        246 -> 253
        247 -> 22
        248 -> 135
        249 -> 243
        250 -> 129
        251 -> 110
        252 -> 5
        253 -> 207
        254 -> 148
        else -> 21
      }
      // Only the low 16 bits of seed xor key are used: the low byte seeds evenKey and the next
      // byte seeds oddKey, each lowered by shift and wrapped into 0 to 255, so a low byte of 10
      // with a shift of 20 gives 246.
      val mixed = seed xor key
      var evenKey = (mixed and 0xff) - shift
      if (evenKey < 0) {
        evenKey += 256
      }
      var oddKey = ((mixed and 0xffff) ushr 8) - shift
      if (oddKey < 0) {
        oddKey += 256
      }
      // Even and odd positions use separate running keys. After each character, the key is rotated
      // right by 3 within 8 bits (1 becomes 32) and XORed with the decoded character, so each
      // character depends on all earlier characters of the same parity.
      for (position in chars.indices) {
        if (position % 2 == 0) {
          chars[position] = (chars[position].code xor evenKey).toChar()
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[position].code) and 0xff
        } else {
          chars[position] = (chars[position].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[position].code) and 0xff
        }
      }
      // Interned and cached, so later calls for this slot return the same instance.
      val result = String(chars).intern()
      decryptedStrings[slot] = result
      return result
    }
  }
}
