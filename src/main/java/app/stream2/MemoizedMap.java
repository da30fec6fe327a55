/*
 * Array map built on p.e_2 that computes its hash once and keeps it in hashValue. clear, put, i, j
 * and k each set hashValue to 0 before delegating, so the next hashCode call recomputes from the
 * current contents.
 */
package app.stream2;

import p.e_2;

/** Array map that caches its hash code; every change clears the cached value. */
public final class MemoizedMap extends e_2 {
    public int hashValue;

    @Override
    public final void clear() {
        this.hashValue = 0;
        super.clear();
    }

    @Override
    public final int hashCode() {
        // 0 means not computed, so a map whose real hash is 0 is recomputed on every call.
        if (this.hashValue == 0) {
            this.hashValue = super.hashCode();
        }
        return this.hashValue;
    }

    @Override
    public final void i(e_2 arrayMap) {
        this.hashValue = 0;
        super.i(arrayMap);
    }

    @Override
    public final Object j(int index) {
        this.hashValue = 0;
        return super.j(index);
    }

    @Override
    public final Object k(int index, Object value) {
        this.hashValue = 0;
        return super.k(index, value);
    }

    @Override
    public final Object put(Object key, Object value) {
        this.hashValue = 0;
        return super.put(key, value);
    }
}
