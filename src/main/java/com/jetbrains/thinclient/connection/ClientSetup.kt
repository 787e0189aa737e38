/*
 * Sets up a thin-client session against a backend and runs a caller's coroutine action inside it.
 * When a flag on the connection info is set, it resolves a product descriptor, turns the product's
 * plugins into backend plugin descriptors, and opens a lifetime whose opening step creates a
 * handler and whose closing step clears client data. The handler builds frontends on demand
 * through a factory that reads a URL from the connection certificate. Platform calls go through
 * reflective invoke, and each one unwraps InvocationTargetException so the underlying exception
 * reaches the caller. Debug messages come from a string table that is decoded lazily and cached by
 * index.
 */
package com.jetbrains.thinclient.connection

import com.intellij.ide.W.n.K
import com.intellij.ide.plugins.PluginManagerCore
import com.intellij.openapi.application.PathManager
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.extensions.PluginId
import com.intellij.openapi.progress.runBlockingCancellable
import com.intellij.openapi.project.Project
import com.intellij.openapi.project.ProjectManager
import com.intellij.openapi.util.Key
import com.intellij.openapi.util.removeUserData
import com.intellij.platform.split.connection.n.j
import com.intellij.ui.LicensingFacade
import com.intellij.util.Producer
import com.intellij.util.application
import com.jetbrains.codeWithMe.model.codeWithMeUnattendedHostControlModel
import com.jetbrains.codeWithMe.model.f
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.lifetime.bracketOrThrow
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.thinclient.connection.certificate.CertificateExtensions
import com.jetbrains.thinclient.connection.exceptions.UnsupportedProductException
import com.jetbrains.thinclient.ui.DisconnectHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.security.cert.X509Certificate
import java.util.concurrent.CompletableFuture
import java.util.function.BiConsumer
import kotlin.coroutines.coroutineContext

object ClientSetup {
    // Encrypted string table; entries are decoded on first use
    private val encodedStrings: Array<String?> = loadEncodedStrings()
    /**
     * Cache parallel to encodedStrings by index; a null slot means that entry has not been decoded
     * yet.
     */
    private val decodedStrings = arrayOfNulls<String>(12)
    private val LOG: Logger = Logger.getInstance(ClientSetup::class.java)

    /**
     * Lookup table indexed by the low byte of an entry's first character; decodeString subtracts
     * the value it finds from both XOR keys.
     */
    private val SUBSTITUTION = intArrayOf(
        1, 145, 134, 91, 80, 141, 195, 147, 120, 181,
        98, 99, 96, 65, 211, 252, 253, 179, 105, 2,
        245, 148, 81, 126, 20, 70, 85, 117, 21, 143,
        121, 24, 167, 112, 4, 218, 178, 227, 62, 209,
        135, 254, 169, 27, 42, 104, 177, 251, 14, 175,
        223, 50, 248, 176, 184, 89, 170, 171, 243, 217,
        192, 29, 228, 115, 22, 118, 180, 220, 79, 239,
        249, 188, 150, 101, 172, 163, 182, 133, 16, 90,
        127, 142, 34, 0, 25, 229, 6, 94, 35, 137,
        146, 151, 125, 43, 132, 231, 56, 128, 235, 3,
        103, 12, 52, 28, 197, 54, 233, 214, 76, 11,
        196, 130, 46, 26, 238, 140, 72, 113, 84, 166,
        9, 246, 38, 23, 5, 219, 131, 30, 51, 111,
        123, 194, 32, 86, 247, 160, 106, 205, 66, 83,
        198, 212, 57, 74, 199, 155, 153, 156, 136, 19,
        158, 77, 114, 71, 149, 157, 208, 61, 45, 193,
        241, 39, 185, 33, 226, 122, 139, 138, 102, 234,
        82, 44, 109, 206, 78, 124, 31, 68, 204, 55,
        17, 108, 165, 225, 37, 164, 152, 7, 110, 73,
        159, 183, 60, 186, 250, 97, 187, 69, 190, 36,
        93, 207, 237, 47, 13, 40, 88, 202, 162, 221,
        232, 255, 67, 15, 210, 100, 129, 242, 144, 161,
        119, 95, 154, 216, 244, 49, 18, 48, 213, 200,
        168, 203, 53, 215, 191, 59, 8, 107, 87, 64,
        41, 240, 222, 224, 236, 230, 58, 10, 201, 174,
        116, 63, 92, 189, 75, 173
    )

    /**
     * Never returns normally: the action itself returns Nothing, so the call ends only by an
     * exception or by cancellation. When the connection info's W() is false the action runs in a
     * plain coroutineScope with no setup.
     */
    suspend fun runWithScope(connection: NamedValue, action: suspend CoroutineScope.() -> Nothing): Nothing {
        if (connection.connectionInfo().W()) {
            connectAndRun(connection, action)
        } else {
            coroutineScope { action() }
        }
    }

    private suspend fun connectAndRun(connection: NamedValue, action: suspend CoroutineScope.() -> Nothing): Nothing {
        // The same seed is passed to every lookup and XOR-ed with per-call constants within this
        // method.
        val seed = 63678839459065L
        val connectionInfo = connection.connectionInfo()
        val productInfo = connection.productInfo()
        val descriptorArgs = f.a(seed xor 0x162ea972ed4cL, productInfo.d())
        val descriptorMethod = f.d(628946907587651328L, seed)
        val platformProductDescriptor = try {
            descriptorMethod.invoke(null, *descriptorArgs) as com.intellij.ide.W.k?
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the invoked code, not the reflection wrapper.
            throw e.targetException
        } ?: throw UnsupportedProductException(productInfo)
        val protocol = connection.protocol()
        // Built once here, so every frontend that the handler creates later shares this list.
        val backendPlugins = loadBackendPlugins(protocol, productInfo)
        val parametersArgs = f.a(seed xor 0x622ce11338eeL)
        val parametersMethod = f.d(632077366599636928L, seed)
        val parameters = try {
            parametersMethod.invoke(null, *parametersArgs) as com.intellij.ide.W.j.t
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
        // Read before the bracket so the closing step receives the same value that createHandler
        // stores under key.
        val authToken = connection.connectionInfo().x()
        @Suppress("UNCHECKED_CAST")
        val key = f.c(632027148989286406L, seed).get(null) as Key<String>
        // Owns the handler; terminating it in the finally block runs clearClientData however this
        // method exits.
        val definition = LifetimeDefinition()
        try {
            // The opening lambda runs now and the closing lambda runs when the lifetime is
            // terminated.
            definition.lifetime.bracketOrThrow(
                { createHandler(key, connection, parameters, connectionInfo, protocol, productInfo, platformProductDescriptor, backendPlugins) },
                { clearClientData(parameters, authToken, key) })
            // Launching with the caller's context gives the action the caller's Job and
            // dispatcher, so withContext(Dispatchers.IO) does not wait for it and returns at once.
            val callerContext = coroutineContext
            withContext(Dispatchers.IO) {
                launch(callerContext) { action() }
            }
            // Holds the lifetime open until the caller is cancelled; a failing action fails the
            // caller's Job, which cancels this wait and reaches the finally block.
            awaitCancellation()
        } finally {
            definition.terminate()
        }
    }

    /**
     * Chooses between two frontend constructors: P when productInfo.W_1() is true and at least one
     * plugin id equals a reflectively obtained id, q otherwise.
     */
    private fun createFrontend(protocol: IProtocol, productInfo: com.intellij.platform.split.connection.n.p, platformProductDescriptor: com.intellij.ide.W.k, backendPlugins: List<K>, flsUrl: String): com.intellij.ide.W.j.r {
        val seed = 32633751792452L
        val onReady = BiConsumer { project: Project, ready: Boolean -> disconnectIfNotReady(protocol, project, ready) }
        val onLicensingFacade = BiConsumer { project: Project, facade: LicensingFacade -> setLicensingFacade(protocol, project, facade) }
        val configDir: File = PathManager.getOriginalConfigDir().toFile()
        // Already completed with the default project, so the frontend has a project available
        // without waiting.
        val projectFuture: CompletableFuture<Project> = CompletableFuture.completedFuture(ProjectManager.getInstance().defaultProject)
        // firstOrNull followed by the null check acts as an any-match; the expected id is looked
        // up again for each plugin until one matches.
        if (productInfo.W_1() && productInfo.n().firstOrNull { plugin: j ->
                val pluginIdString = plugin.n()
                val target = f.c(-1222944515148847320L, seed).get(null)
                val args = f.a(seed xor 0x69b54099cdf3L)
                val method = f.d(-1571551026536210748L, seed)
                val expectedId = try {
                    method.invoke(target, *args) as String?
                } catch (e: InvocationTargetException) {
                    throw e.targetException
                }
                pluginIdString == expectedId
            } != null) {
            // This constructor takes K() before W() and does not use x().
            return com.intellij.ide.W.j.P(platformProductDescriptor, productInfo.K(), productInfo.W(), backendPlugins, seed xor 0x268d549923c7L, flsUrl, projectFuture, onReady, onLicensingFacade, configDir)
        }
        return com.intellij.ide.W.j.q(platformProductDescriptor, productInfo.W(), productInfo.K(), productInfo.W(), productInfo.x(), backendPlugins, flsUrl, projectFuture, onReady, onLicensingFacade, configDir, seed xor 0x5acdb34ebe2L)
    }

    /**
     * Maps each plugin of the product, in order, to a K built by a reflective factory; an empty
     * plugin list yields an empty result.
     */
    private fun loadBackendPlugins(protocol: IProtocol, productInfo: com.intellij.platform.split.connection.n.p): List<K> {
        val seed = 79470422938434L
        val result = productInfo.n().map { plugin: j ->
            if (LOG.isDebugEnabled) {
                LOG.debug(decodeString(643052250, -643064355, seed.toInt()) + plugin.W(), null)
            }
            val pluginId = PluginId.getId(plugin.K())
            val args = f.a(plugin.W(), pluginId, plugin.n(), plugin.n(), plugin.G(), plugin.W(),
                Producer<Boolean> {
                    runBlockingCancellable { protocol.lifetime.isAlive && !PluginManagerCore.isDisabled(pluginId) }
                })
            val method = f.d(6269510380423250696L, seed)
            try {
                method.invoke(null, *args) as K
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
        }
        // Logs how many descriptors were built, once the whole list has been mapped.
        if (LOG.isDebugEnabled) {
            LOG.debug(decodeString(643052251, 643044917, seed.toInt()) + result.size, null)
        }
        return result
    }

    /**
     * Runs as the lifetime's opening step: it stores the connection value on the application, then
     * asks parameters to create the handler from that value and a frontend factory.
     */
    private fun createHandler(key: Key<String>, connection: NamedValue, parameters: com.intellij.ide.W.j.t, connectionInfo: com.intellij.platform.split.connection.n.c, protocol: IProtocol, productInfo: com.intellij.platform.split.connection.n.p, platformProductDescriptor: com.intellij.ide.W.k, backendPlugins: List<K>): com.intellij.ide.W.j.r {
        val seed = 93459563726178L
        if (LOG.isDebugEnabled) {
            LOG.debug(decodeString(1075356924, 1075365376, seed.toInt()), null)
        }
        // Stays set until clearClientData removes it when the lifetime ends.
        application.putUserData(key, connection.connectionInfo().x())
        val connectionValue = connectionInfo.x()
        // The invoked method supplies a URL string, and each call of the factory builds a new
        // frontend.
        val factory = java.util.function.Function<String, com.intellij.ide.W.j.r> { url ->
            createFrontendWithCertificate(protocol, productInfo, platformProductDescriptor, backendPlugins, connection, url)
        }
        val args = f.a(seed xor 0x740adaa00a1aL, connectionValue, factory)
        val method = f.d(-4530178690413972517L, seed)
        return try {
            method.invoke(parameters, *args) as com.intellij.ide.W.j.r
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }

    /**
     * Derives the frontend's URL from the connection certificate: the ASN.1 identifier is turned
     * into its string form, and the certificate extension stored under that identifier is read.
     */
    private fun createFrontendWithCertificate(protocol: IProtocol, productInfo: com.intellij.platform.split.connection.n.p, platformProductDescriptor: com.intellij.ide.W.k, backendPlugins: List<K>, connection: NamedValue, legacyHostNameIfPresent: String): com.intellij.ide.W.j.r {
        val seed = 61385268055601L
        val certificate: X509Certificate = connection.certificate()
        val identifier: ASN1ObjectIdentifier = com.intellij.platform.split.connection.n.v.K.n()
        val args = f.d()
        val method = f.d(-3858134916271128282L, seed)
        val identifierString = try {
            method.invoke(identifier, *args) as String
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
        // The extension value becomes the flsUrl argument of createFrontend.
        return createFrontend(protocol, productInfo, platformProductDescriptor, backendPlugins, CertificateExtensions.getExtensionValue(certificate, identifierString))
    }

    /**
     * Closing step of the lifetime: it passes the auth token to parameters, then drops the
     * application user data stored by createHandler.
     */
    private fun clearClientData(parameters: com.intellij.ide.W.j.t, authToken: String, key: Key<String>) {
        val seed = 124803431125901L
        val args = f.a(authToken, seed xor 0x5d6b2ecf4abL)
        val method = f.d(-2897780946414478183L, seed)
        try {
            method.invoke(parameters, *args)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
        application.removeUserData(key)
    }

    /**
     * Forces a disconnect when the frontend reports not ready or when the protocol lifetime has
     * already ended, so a half-set-up session is not left open.
     */
    private fun disconnectIfNotReady(protocol: IProtocol, project: Project, ready: Boolean) {
        if (!ready || !runBlockingCancellable { protocol.lifetime.isAlive }) {
            DisconnectHelper.forceDisconnect()
        }
    }

    @JvmStatic
    private fun setLicensingFacade(protocol: IProtocol, project: Project, facade: LicensingFacade) {
        val seed = 73421359941462L
        val licensingFacadeJson = protocol.codeWithMeUnattendedHostControlModel.licensingFacadeJson
        val args = f.d()
        val method = f.d(221503428413920104L, seed)
        val json = try {
            method.invoke(facade, *args) as String
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
        licensingFacadeJson.set(json)
    }

    // Each blob holds length-prefixed chunks; the length of a blob's first chunk is kept separately.
    private fun loadEncodedStrings(): Array<String?> {
        // Walks each blob chunk by chunk. Each chunk's characters are XOR-ed with the blob key
        // combined with a key that repeats every seven characters, and the result is interned into
        // the next slot of the table.
        val strings = arrayOfNulls<String>(12)
        var count = 0
        val blobs = arrayOf("", "")
        val firstChunkLengths = intArrayOf('/'.code, '\u000b'.code)
        val blobKeys = intArrayOf(112, 94)
        val chunkKeys = intArrayOf(6, 37, 54, 64, 57, 40, 93)
        for (blobIndex in blobs.indices) {
            val blob = blobs[blobIndex]
            var chunkLength = firstChunkLengths[blobIndex]
            var position = -1
            while (true) {
                position++
                val chars = blob.substring(position, position + chunkLength).toCharArray()
                for (i in chars.indices) {
                    // The key used for character i is blobKeys[blobIndex] xor chunkKeys[i % 7], so
                    // the per-character key repeats with period 7 within a chunk.
                    chars[i] = (chars[i].code xor (blobKeys[blobIndex] xor chunkKeys[i % 7])).toChar()
                }
                strings[count++] = String(chars).intern()
                // After a chunk, the next character holds the next chunk's length; the position++
                // at the top of the loop then steps past that length character.
                position += chunkLength
                if (position >= blob.length) break
                chunkLength = blob[position].code
            }
        }
        return strings
    }

    // Decodes an entry of the encrypted string table and caches the result.
    private fun decodeString(id: Int, seed: Int, key: Int): String {
        // The table index is the low 16 bits of id xor key xor 0x619a; for example, when id xor
        // key equals 0x619b the index is 1.
        val index = (id xor key xor 0x619a) and 0xffff
        // A decoded entry is returned from the cache, so each index is decoded at most once.
        decodedStrings[index]?.let { return it }
        val chars = encodedStrings[index]!!.toCharArray()
        val offset = SUBSTITUTION[chars[0].code and 0xff]
        val mixed = seed xor key
        // The low byte of mixed, minus offset, wrapped into 0..255; for example 0x10 - 0x20 gives
        // -16, which becomes 240.
        var evenKey = (mixed and 0xff) - offset
        if (evenKey < 0) {
            evenKey += 256
        }
        // The second byte of mixed, adjusted and wrapped the same way.
        var oddKey = ((mixed and 0xffff) ushr 8) - offset
        if (oddKey < 0) {
            oddKey += 256
        }
        for (i in chars.indices) {
            if (i % 2 == 0) {
                chars[i] = (chars[i].code xor evenKey).toChar()
                // Rotates the key right by 3 bits within a byte and XORs it with the character
                // just decoded, so each key depends on earlier output and characters must be
                // decoded in order.
                evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
            } else {
                chars[i] = (chars[i].code xor oddKey).toChar()
                oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
            }
        }
        val decoded = String(chars).intern()
        // Stores the interned result so later calls that map to the same index return it directly.
        decodedStrings[index] = decoded
        return decoded
    }
}
