package jd;

import id.q0_2;

/**
 * OkHttp's internal Util under its shrunk name: b = closeQuietly, e/g = delimiterOffset (g with the
 * default-argument mask), r = trimSubstring.
 */
public final class h_2 {
    private h_2() {
    }

    public static void b(q0_2 response) {
        try {
            response.raw.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }

    /** The first index of delimiter in [startIndex, endIndex), else endIndex. */
    public static int e(String text, char delimiter, int startIndex, int endIndex) {
        for (int i = startIndex; i < endIndex; i++) {
            if (text.charAt(i) == delimiter) {
                return i;
            }
        }
        return endIndex;
    }

    /** e with defaults: bit 4 of mask makes the end the text's length. */
    public static int g(String text, char delimiter, int startIndex, int endIndex, int mask) {
        if ((mask & 4) != 0) {
            endIndex = text.length();
        }
        return e(text, delimiter, startIndex, endIndex);
    }

    /** The text between startIndex and endIndex without leading and trailing ASCII whitespace. */
    public static String r(int startIndex, int endIndex, String text) {
        while (startIndex < endIndex && isTrimmed(text.charAt(startIndex))) {
            startIndex++;
        }
        while (endIndex > startIndex && isTrimmed(text.charAt(endIndex - 1))) {
            endIndex--;
        }
        return text.substring(startIndex, endIndex);
    }

    private static boolean isTrimmed(char c) {
        return c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ';
    }
}
