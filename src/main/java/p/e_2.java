package p;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

/**
 * AndroidX ArrayMap with the mutators under their shrunk names: i is putAll, j removeAt, k setValueAt.
 */
public class e_2 extends ArrayMap<Object, Object> {
    public void i(e_2 arrayMap) {
        super.putAll((SimpleArrayMap<Object, Object>) arrayMap);
    }

    public Object j(int index) {
        return super.removeAt(index);
    }

    public Object k(int index, Object value) {
        return super.setValueAt(index, value);
    }
}
