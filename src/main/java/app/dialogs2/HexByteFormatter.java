/*
 * Function object that turns a number into two uppercase hex digits of its low byte, shared
 * through two static instances. Both formatterType values take the same formatting path.
 */
package app.dialogs2;

import java.util.Arrays;

import com.google.android.material.internal.k_2;

import app.functions.UnaryFunction;
import app.util3.ArityLambda;

public final class HexByteFormatter extends ArityLambda implements UnaryFunction {
    public static final HexByteFormatter hexFormatter = new HexByteFormatter(0);
    public static final HexByteFormatter hexFormatterAlt = new HexByteFormatter(1);
    public final int formatterType;

    public HexByteFormatter(int type) {
        super(1);
        formatterType = type;
    }

    /**
     * "%02X" pads to two digits: 10 gives "0A", and a negative byte is printed unsigned, so -1
     * gives "FF".
     */
    public final String formatHexByte(byte b) {
        switch (this.formatterType) {
            case 0:
                String format = String.format("%02X", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
                k_2.n(format, "format(...)");
                return format;
            default:
                String format2 = String.format("%02X", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
                k_2.n(format2, "format(...)");
                return format2;
        }
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.formatterType) {
            case 0:
                return formatHexByte(((Number) value).byteValue());
            default:
                return formatHexByte(((Number) value).byteValue());
        }
    }
}
