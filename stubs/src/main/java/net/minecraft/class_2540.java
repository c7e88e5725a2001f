// Stand-in for Minecraft 1.20.1's PacketByteBuf.
package net.minecraft;

import java.nio.ByteBuffer;
import java.util.UUID;

public class class_2540 {

    /**
     * Holds at most 256 bytes, so a write past that throws here, where Minecraft's buffer grows.
     */
    private final ByteBuffer written = ByteBuffer.allocate(256);
    private ByteBuffer read;

    private ByteBuffer read() {
        return read == null ? read = written.flip() : read;
    }

    public class_2540 writeFloat(float value) { written.putFloat(value); return this; }
    public float readFloat() { return read().getFloat(); }
    public class_2540 method_10797(UUID id) { written.putLong(id.getMostSignificantBits()).putLong(id.getLeastSignificantBits()); return this; }
    public UUID method_10790() { return new UUID(read().getLong(), read().getLong()); }
}
