package androidx.lifecycle;

/**
 * A LiveData whose value can be set (MutableLiveData under its shrunk name).
 */
public class e0_2 extends MutableLiveData<Object> {
}
