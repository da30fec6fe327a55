package app.collections;

/** AndroidX's ArrayMap (a memory-lean map). */
public class ArrayMap extends androidx.collection.ArrayMap<Object, Object> {
}
