/*
 * Holds one set of permessage-deflate parameters in immutable fields that only the constructor
 * sets; the class computes nothing and only carries values.
 */
package wd;

/** OkHttp's WebSocketExtensions (the permessage-deflate parameters) under its shrunk name. */
public final class f_2 {
    public final boolean a;
    /**
     * Boxed Integer so it can be null, unlike the boolean flags beside it; the same applies to d.
     */
    public final Integer b;
    public final boolean c;
    public final Integer d;
    public final boolean e;
    public final boolean f;

    public f_2(boolean perMessageDeflate, Integer clientMaxWindowBits, boolean clientNoContextTakeover,
            Integer serverMaxWindowBits, boolean serverNoContextTakeover, boolean unknownValues) {
        this.a = perMessageDeflate;
        this.b = clientMaxWindowBits;
        this.c = clientNoContextTakeover;
        this.d = serverMaxWindowBits;
        this.e = serverNoContextTakeover;
        this.f = unknownValues;
    }
}
