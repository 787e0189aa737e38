/*
 * Keeps a project's registry of collaboration users and the map of who follows whom, and answers
 * questions over both. registerUser adds a user under a lifetime, together with its properties and
 * a mirrored connectable entry, and the end of that lifetime removes the user, its properties, its
 * color bucket and every follow link from or to it. Follow links are single hops from follower to
 * followed, and two opposite links count as full sync. The register, unregister and lookup methods
 * check the dispatch thread through the subclass hook, and the subclass is told when a follow
 * request is redirected. Log and error texts come from a string table in the companion that is
 * decoded on first use and cached.
 */
package com.intellij.cwm.plugin.following

import com.intellij.codeWithMe.ClientId
import com.intellij.cwm.plugin.common.control.CodeWithMeColors
import com.intellij.cwm.plugin.common.users.ConnectableUser
import com.intellij.openapi.components.service
import com.intellij.openapi.diagnostic.debug
import com.intellij.openapi.diagnostic.logger
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.RdUserId
import com.jetbrains.codeWithMe.model.RdUserModel
import com.jetbrains.codeWithMe.model.RdUserProperties
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IViewableMap
import com.jetbrains.rd.util.reactive.OptProperty
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.ViewableMap
import com.jetbrains.rd.util.reactive.flowInto
import com.jetbrains.rdserver.BackendUserSettings

/**
 * The subclass supplies the thread check and the retarget callback, and its lifetime bounds the
 * mirroring of users into connectable users.
 */
abstract class FollowMeManager(private val lifetime: Lifetime) {
  /**
   * Users keyed by ClientId; each entry is owned by the lifetime passed to registerUser.
   */
  private val myUsers = ViewableMap<ClientId, RdUserModel>()
  /**
   * Keyed by an RdUserId built from the same ClientId value, so an entry here always belongs to
   * the user of that client.
   */
  private val myUserProperties = ViewableMap<RdUserId, RdUserProperties>()
  /**
   * Maps a follower to the one client it follows; at most one target per follower, and the value
   * is never the key itself while assertions hold.
   */
  private val myFollowers = ViewableMap<ClientId, ClientId>()

  /**
   * Filled only by the flowInto in the init block, so it holds exactly the keys of myUsers, each
   * starting as connected.
   */
  private val myConnectableUsers = ViewableMap<ClientId, ConnectableUser>()
  val telephonyUsersCounter = OptProperty(0)

  /**
   * Properties initialize in declaration order, so this block must stay below myUsers and
   * myConnectableUsers or it would read them before they are set.
   */
  init {
    // every registered user is mirrored as a connectable user
    myUsers.flowInto(lifetime, myConnectableUsers) {
      ConnectableUser(it, Property(true))
    }
  }

  /**
   * The color bucket indices handed out so far; a list rather than a set, so two users with the
   * same index each remove one copy when they leave.
   */
  private val occupiedColorBuckets = mutableListOf<Int>()

  val users: IViewableMap<ClientId, RdUserModel> get() = myUsers
  val connectableUsers: IViewableMap<ClientId, ConnectableUser> get() = myConnectableUsers
  /**
   * Copies and filters the map on each read, so the result is a snapshot that later connection
   * changes do not update.
   */
  val connectedUsers: Map<ClientId, ConnectableUser> get() = myConnectableUsers.toMap().filter { it.value.connected.value }
  val userProperties: IViewableMap<RdUserId, RdUserProperties> get() = myUserProperties

  val followers: IViewableMap<ClientId, ClientId> get() = myFollowers

  /**
   * Checks that the caller runs on the dispatch thread; the following state of this manager is only modified there.
   */
  protected abstract fun assertIsDispatchThread()

  protected abstract fun onFollowingRetargeted(transitiveFollowId: ClientId, who: ClientId, whomUser: RdUserModel)

  protected fun initializeHostUser(lifetime: Lifetime) {
    registerUser(lifetime, ClientId.localId, BackendUserSettings.hostUserName)
  }

  /**
   * Precondition: clientId is not yet registered. The order matters: the properties are stored
   * before the user, so anyone reacting to the new user already finds its properties.
   */
  fun registerUser(lifetime: Lifetime, clientId: ClientId, userName: String) {
    assertIsDispatchThread()

    assert(!users.containsKey(clientId)) { decryptString(-2130861411, 2130864038, 32983184704642L.toInt()) + clientId }
    val colorBucketIndex = CodeWithMeColors.calculateColorBucketForUser(userName, occupiedColorBuckets)
    occupiedColorBuckets += colorBucketIndex

    val userId = RdUserId(clientId.value)
    val userProperties = RdUserProperties()
    // the connection state of the matching connectable user is mirrored into the user properties
    connectableUsers.view(lifetime) { connectableUserLifetime: Lifetime, entry: Map.Entry<ClientId, ConnectableUser> ->
      if (entry.key.value != userId.clientIdValue) return@view
      // The flow lasts only as long as the connectable entry, which ends when the user is removed
      // from myUsers.
      entry.value.connected.flowInto(connectableUserLifetime, userProperties.connected)
    }
    myUserProperties[userId] = userProperties

    myUsers[clientId] = RdUserModel(userId, userName, colorBucketIndex)
    LOG.debug {
      decryptString(-2130861412, -2130862891, 32983184704642L.toInt()) + userName +
      decryptString(-2130861409, 2130848600, 32983184704642L.toInt()) + clientId.value
    }

    // Teardown runs when the caller's lifetime ends and undoes every step above, including
    // dropping follow links in both directions.
    lifetime.onTermination {
      assertIsDispatchThread()
      assert(users.containsKey(clientId)) { decryptString(-1592997592, -1593004437, 28318312394542L.toInt()) + clientId.value }
      LOG.debug {
        decryptString(-1592997589, 1592989229, 28318312394542L.toInt()) + userName +
        decryptString(-1592997590, 1593014566, 28318312394542L.toInt()) + clientId.value
      }

      occupiedColorBuckets -= colorBucketIndex
      myUsers.remove(clientId)
      myUserProperties.remove(userId)

      myFollowers.remove(clientId)
      // Iterates over a copy because entries are removed during the loop; e.g. if A and B both
      // follow this client, both entries go.
      myFollowers.toList().forEach { (other, whom) ->
        if (whom == clientId) {
          myFollowers.remove(other)
        }
      }
    }
  }

  /**
   * Throws instead of returning null, so callers use it both to fetch a user and to check that the
   * user exists.
   */
  fun getUser(clientId: ClientId): RdUserModel {
    assertIsDispatchThread()
    return users[clientId] ?: error(decryptString(640603528, 640612817, 35965415551899L.toInt()) + clientId)
  }

  fun getUserProperties(rdUserId: RdUserId): RdUserProperties? {
    assertIsDispatchThread()
    return userProperties[rdUserId]
  }

  @Deprecated("Do not use. To be removed after ClientId -> RdUserId")
  fun getUserProperties(clientId: ClientId): RdUserProperties {
    assertIsDispatchThread()
    return userProperties[RdUserId(clientId.value)] ?: error(decryptString(66448256, 66452766, 63479550201233L.toInt()) + clientId)
  }

  /**
   * Precondition: both clients are registered, because getUser throws otherwise. The target is
   * redirected one hop. If B follows A and C now asks to follow B, C ends up following A and the
   * subclass is told (A, C, B's model); if A itself follows D, C still stops at A.
   */
  fun registerFollower(who: ClientId, whom: ClientId) {
    assertIsDispatchThread()
    assert(who != whom) { decryptString(1040420692, -1040446538, 121121332275522L.toInt()) + who }

    // check sanity
    val followerUser = getUser(who)
    val followedUser = getUser(whom)

    val whoStr = followerUser.name
    val whomStr = followedUser.name
    LOG.info(
      decryptString(1040420695, 1040434324, 121121332275522L.toInt()) + whoStr +
      decryptString(1040420694, -1040417930, 121121332275522L.toInt()) + who +
      decryptString(1040420681, -1040444446, 121121332275522L.toInt()) + whomStr +
      decryptString(1040420680, -1040424746, 121121332275522L.toInt()) + whom
    )
    // Read before the write below so that it holds whom's own target, not the link that is about
    // to be created.
    val formerFollow =  followers[whom]
    myFollowers[who] = whom

    if (formerFollow == null) return
    // If whom already follows who, the two link to each other (full sync) and the request is kept
    // unchanged.
    if (formerFollow == who) return
    // the follower takes over whom the followed user is following

    myFollowers[who] = formerFollow
    onFollowingRetargeted(formerFollow, who, followedUser)
  }

  /**
   * Throws for an unknown client even though the removal alone would be harmless; removing a
   * client that follows nobody changes nothing.
   */
  fun unregisterFollower(who: ClientId) {
    assertIsDispatchThread()

    // check sanity
    val followerUser = getUser(who)
    val whoStr = followerUser.name

    LOG.info(
      decryptString(1972129297, 1972113874, 58297913960473L.toInt()) + whoStr +
      decryptString(1972129302, -1972111047, 58297913960473L.toInt()) + who +
      decryptString(1972129303, 1972140356, 58297913960473L.toInt())
    )
    myFollowers.remove(who)
  }

  fun isHostFollowingClient(whom: ClientId) = isFollowing(ClientId.localId, whom)
  fun isClientFollowingHost(who: ClientId) = isFollowing(who, ClientId.localId)

  /**
   * Direct links only: with A→B and B→C, isFollowing(A, C) is false. A client with no entry yields
   * null, which never equals whom.
   */
  fun isFollowing(who: ClientId, whom: ClientId) = followers[who] == whom

  fun isFullSyncBetween(user1: ClientId, user2: ClientId) = isFollowing(user1, user2) && isFollowing(user2, user1)

  fun isFullSyncBetweenHostAndClient(client: ClientId) = isFollowing(ClientId.localId, client) && isFollowing(client, ClientId.localId)

  /**
   * A linear scan over all links that returns only direct followers of whom.
   */
  fun getFollowers(whom: ClientId) = followers.entries.filter { it.value == whom }.map { it.key }.toList()
  fun getFollowersWithoutHost(whom: ClientId) = getFollowers(whom).filter { it != ClientId.localId }.toList()

  companion object {
    private val stringTable: Array<String?>
    private val stringCache: Array<String?>

    // Unpacks the encoded string table: length-prefixed chunks, each masked by XOR
    init {
      // Holds the decoded entries, one per chunk; the size fixes how many entries decryptString
      // can address.
      val table = arrayOfNulls<String>(33)
      var count = 0
      var packed = ""
      var packedLength = packed.length
      var chunkLength = 8
      var position = -1
      var mask = 55
      var secondPart = false
      while (true) {
        position++
        val chars = packed.substring(position, position + chunkLength).toCharArray()
        var index = 0
        do {
          // The XOR key for each character cycles through seven values by position, combined with
          // the mask of the current part.
          val key = when (index % 7) {
            0 -> 114
            1 -> 63
            2 -> 59
            3 -> 47
            4 -> 89
            5 -> 23
            else -> 121
          }
          chars[index] = (chars[index].code xor (mask xor key)).toChar()
          index++
        } while (index < chars.size)
        table[count++] = String(chars).intern()
        position += chunkLength
        // After a chunk, the next character gives the length of the following chunk; when the text
        // runs out, the second part is loaded once and then the loop ends.
        if (position < packedLength) {
          chunkLength = packed[position].code
          continue
        }
        if (secondPart) break
        packed = ""
        packedLength = packed.length
        chunkLength = 13
        position = -1
        mask = 121
        secondPart = true
      }
      stringTable = table
      stringCache = arrayOfNulls(33)
    }

    private val LOG = logger<FollowMeManager>()

    // Looks up the project-level service registered under this type.
    fun getInstance(project: Project): FollowMeManager = project.service()

    // Decodes one entry of the string table and caches the result
    private fun decryptString(id: Int, key: Int, seed: Int): String {
      // Only the low 16 bits are kept, so the index depends only on the lower halves of id, seed
      // and the constant.
      val index = (id xor seed xor 0xffffa61b.toInt()) and 0xffff
      if (stringCache[index] == null) {
        val chars = stringTable[index]!!.toCharArray()
        // The first character's low byte picks an offset that is taken off both starting keys.
        val offset = when (chars[0].code and 0xff) {
          0 -> 65; 1 -> 191; 2 -> 2; 3 -> 158; 4 -> 139; 5 -> 153; 6 -> 151; 7 -> 37
          8 -> 170; 9 -> 56; 10 -> 143; 11 -> 118; 12 -> 244; 13 -> 185; 14 -> 240; 15 -> 1
          16 -> 253; 17 -> 17; 18 -> 228; 19 -> 70; 20 -> 69; 21 -> 81; 22 -> 53; 23 -> 181
          24 -> 99; 25 -> 119; 26 -> 72; 27 -> 193; 28 -> 141; 29 -> 189; 30 -> 183; 31 -> 113
          32 -> 220; 33 -> 35; 34 -> 28; 35 -> 180; 36 -> 4; 37 -> 211; 38 -> 203; 39 -> 154
          40 -> 171; 41 -> 42; 42 -> 83; 43 -> 162; 44 -> 226; 45 -> 33; 46 -> 95; 47 -> 76
          48 -> 210; 49 -> 85; 50 -> 213; 51 -> 30; 52 -> 239; 53 -> 97; 54 -> 218; 55 -> 67
          56 -> 248; 57 -> 229; 58 -> 25; 59 -> 112; 60 -> 36; 61 -> 172; 62 -> 89; 63 -> 54
          64 -> 101; 65 -> 88; 66 -> 219; 67 -> 38; 68 -> 204; 69 -> 206; 70 -> 146; 71 -> 222
          72 -> 236; 73 -> 145; 74 -> 87; 75 -> 68; 76 -> 124; 77 -> 126; 78 -> 43; 79 -> 134
          80 -> 225; 81 -> 47; 82 -> 212; 83 -> 223; 84 -> 250; 85 -> 59; 86 -> 194; 87 -> 188
          88 -> 174; 89 -> 123; 90 -> 27; 91 -> 221; 92 -> 91; 93 -> 31; 94 -> 51; 95 -> 165
          96 -> 179; 97 -> 156; 98 -> 205; 99 -> 192; 100 -> 60; 101 -> 231; 102 -> 237; 103 -> 186
          104 -> 110; 105 -> 200; 106 -> 116; 107 -> 142; 108 -> 55; 109 -> 105; 110 -> 84; 111 -> 214
          112 -> 238; 113 -> 190; 114 -> 111; 115 -> 131; 116 -> 129; 117 -> 245; 118 -> 224; 119 -> 177
          120 -> 92; 121 -> 90; 122 -> 75; 123 -> 78; 124 -> 167; 125 -> 117; 126 -> 26; 127 -> 152
          128 -> 166; 129 -> 73; 130 -> 195; 131 -> 197; 132 -> 66; 133 -> 243; 134 -> 32; 135 -> 46
          136 -> 8; 137 -> 7; 138 -> 114; 139 -> 94; 140 -> 184; 141 -> 137; 142 -> 217; 143 -> 125
          144 -> 149; 145 -> 120; 146 -> 107; 147 -> 39; 148 -> 115; 149 -> 138; 150 -> 13; 151 -> 199
          152 -> 215; 153 -> 209; 154 -> 80; 155 -> 227; 156 -> 44; 157 -> 157; 158 -> 230; 159 -> 57
          160 -> 5; 161 -> 232; 162 -> 246; 163 -> 86; 164 -> 74; 165 -> 29; 166 -> 127; 167 -> 254
          168 -> 247; 169 -> 178; 170 -> 136; 171 -> 208; 172 -> 23; 173 -> 108; 174 -> 9; 175 -> 128
          176 -> 196; 177 -> 20; 178 -> 98; 179 -> 159; 180 -> 106; 181 -> 41; 182 -> 163; 183 -> 15
          184 -> 241; 185 -> 252; 186 -> 133; 187 -> 18; 188 -> 19; 189 -> 175; 190 -> 50; 191 -> 168
          192 -> 11; 193 -> 34; 194 -> 77; 195 -> 161; 196 -> 147; 197 -> 122; 198 -> 82; 199 -> 201
          200 -> 63; 201 -> 242; 202 -> 132; 203 -> 255; 204 -> 14; 205 -> 0; 206 -> 182; 207 -> 155
          208 -> 121; 209 -> 104; 210 -> 233; 211 -> 3; 212 -> 109; 213 -> 176; 214 -> 6; 215 -> 169
          216 -> 187; 217 -> 130; 218 -> 64; 219 -> 202; 220 -> 79; 221 -> 235; 222 -> 135; 223 -> 62
          224 -> 216; 225 -> 12; 226 -> 45; 227 -> 21; 228 -> 48; 229 -> 40; 230 -> 140; 231 -> 144
          232 -> 150; 233 -> 251; 234 -> 61; 235 -> 164; 236 -> 249; 237 -> 198; 238 -> 49; 239 -> 234
          240 -> 58; 241 -> 71; 242 -> 52; 243 -> 102; 244 -> 100; 245 -> 103; 246 -> 16; 247 -> 207
          248 -> 173; 249 -> 96; 250 -> 160; 251 -> 93; 252 -> 22; 253 -> 10; 254 -> 148
          else -> 24
        }
        val mixed = key xor seed
        // The low byte of key xor seed is the start key for even positions and the next byte for
        // odd positions; each wraps into 0..255, e.g. 10 minus an offset of 30 gives -20, which
        // becomes 236.
        var evenKey = (mixed and 0xff) - offset
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - offset
        if (oddKey < 0) {
          oddKey += 256
        }
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            // After each character its key is rotated right by three bits within a byte and mixed
            // with the character just produced, so every character depends on those before it at
            // the same parity.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          }
          else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        // Interned and cached, so later calls with the same index return the same String without
        // decoding again.
        stringCache[index] = String(chars).intern()
      }
      return stringCache[index]!!
    }
  }
}
