// Stand-in for the native QUIC binding's structures (not on Maven Central): only the members this project calls.
package com.jetbrains.quiche.stubs;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

/** Where a datagram to send goes (native `quiche_send_info`), kept in the given native memory. */
@Structure.FieldOrder({"data"})
public class quiche_send_info extends Structure {
  public byte[] data = new byte[256];

  public quiche_send_info(Pointer memory) {
    super(memory);
  }
}
