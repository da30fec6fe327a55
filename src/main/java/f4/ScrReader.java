package f4;

import p1.ParsableByteArray;

/**
 * Reads the system clock reference of an MPEG program stream pack header (media3's
 * PsDurationReader.readScrValueFromPack, package-private there). The buffer stands just after the
 * pack start code and is left where it was.
 */
public final class ScrReader {
    private static final long TIME_UNSET = -9223372036854775807L;

    private ScrReader() {
    }

    /** The SCR in 90 kHz units, or TIME_UNSET when fewer than 9 bytes are left or a marker bit is wrong. */
    public static long readScrValue(ParsableByteArray buffer) {
        if (buffer.bytesLeft() < 9) {
            return TIME_UNSET;
        }
        byte[] scr = new byte[9];
        System.arraycopy(buffer.data, buffer.position, scr, 0, 9);
        if (!checkMarkerBits(scr)) {
            return TIME_UNSET;
        }
        return (((scr[0] & 0x38L) >> 3) << 30)
                | ((scr[0] & 0x03L) << 28)
                | ((scr[1] & 0xFFL) << 20)
                | (((scr[2] & 0xF8L) >> 3) << 15)
                | ((scr[2] & 0x03L) << 13)
                | ((scr[3] & 0xFFL) << 5)
                | ((scr[4] & 0xF8L) >> 3);
    }

    // The marker bits of an MPEG-2 pack header: 01xxx1xx, xxxxx1xx, xxxxx1xx, xxxxxxx1 and,
    // after the two program_mux_rate bytes, xxxxxx11.
    private static boolean checkMarkerBits(byte[] scr) {
        return (scr[0] & 0xC4) == 0x44
                && (scr[2] & 0x04) == 0x04
                && (scr[4] & 0x04) == 0x04
                && (scr[5] & 0x01) == 0x01
                && (scr[8] & 0x03) == 0x03;
    }
}
