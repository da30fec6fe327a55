package i3;

/** Reads numbers out of byte arrays. */
public final class ByteArrays {
    private ByteArrays() {
    }

    /** The big-endian int at {@code position} in {@code data}. */
    public static int peekInt(int position, byte[] data) {
        return (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
    }
}
