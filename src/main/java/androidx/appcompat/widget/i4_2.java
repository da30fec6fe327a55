package androidx.appcompat.widget;

/**
 * The backup screen's repository (a class of the app that shrinking parked under an AppCompat
 * name): the stores it backs up and restores, in fields its jobs read back by cast. The view-model
 * component fills it with the stream (a), recently-watched (b), parental-control (c), multi-user
 * (d) and external-player (e) databases, a DialogHelper (f) and the toast helper (g).
 */
public final class i4_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
