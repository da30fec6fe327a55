/*
 * Adapts a Kotlin Function1 to LiveData's Observer, and to ValueCallback, by passing every
 * observed value to that function. The kind number picks a switch branch in each of onChanged,
 * equals and hashCode. Every branch of each switch does the same thing, so behaviour depends only
 * on the wrapped function. Equality and hashing both come from the function alone, so two
 * dispatchers that wrap one function act alike wherever observers are matched by equals and
 * hashCode, such as removal from a hash-based collection.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import app.util3.ValueCallback;
import com.google.android.material.internal.k_2;

/**
 * Implementing both interfaces lets one instance be registered as an Observer or passed where a
 * ValueCallback is expected.
 */
public final class TaggedDispatcher implements Observer, ValueCallback {
    /**
     * Set once and read only by the switches. Any int is accepted, and values above 25 or below 0
     * take the default branch, which behaves like the numbered ones.
     */
    public final int kind;
    /**
     * Not checked for null here. A null function would make onChanged and hashCode throw
     * NullPointerException on first use.
     */
    public final Function1 function;

    /**
     * Stores both arguments as given, with no range check on kind.
     */
    public TaggedDispatcher(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * When the dispatcher is registered with LiveData, this runs on the main thread with each new
     * value while the observer is active. The value is handed on as a plain Object, so any type
     * checking is left to the function.
     */
    @Override
    public final void onChanged(Object value) {
        // Whatever kind holds, value reaches function.invoke unchanged and the function's result
        // is dropped, since onChanged returns nothing. Kind 3 and kind 99 pass the same value on
        // in the same way.
        switch (this.kind) {
            case 0:
                // Any exception the function throws propagates to whoever dispatched the change.
                this.function.invoke(value);
                break;
            case 1:
                this.function.invoke(value);
                break;
            case 2:
                this.function.invoke(value);
                break;
            case 3:
                this.function.invoke(value);
                break;
            case 4:
                this.function.invoke(value);
                break;
            case 5:
                this.function.invoke(value);
                break;
            case 6:
                this.function.invoke(value);
                break;
            case 7:
                this.function.invoke(value);
                break;
            case 8:
                this.function.invoke(value);
                break;
            case 9:
                this.function.invoke(value);
                break;
            case 10:
                this.function.invoke(value);
                break;
            case 11:
                this.function.invoke(value);
                break;
            case 12:
                this.function.invoke(value);
                break;
            case 13:
                this.function.invoke(value);
                break;
            case 14:
                this.function.invoke(value);
                break;
            case 15:
                this.function.invoke(value);
                break;
            case 16:
                this.function.invoke(value);
                break;
            case 17:
                this.function.invoke(value);
                break;
            case 18:
                this.function.invoke(value);
                break;
            case 19:
                this.function.invoke(value);
                break;
            case 20:
                this.function.invoke(value);
                break;
            case 21:
                this.function.invoke(value);
                break;
            case 22:
                this.function.invoke(value);
                break;
            case 23:
                this.function.invoke(value);
                break;
            case 24:
                this.function.invoke(value);
                break;
            case 25:
                this.function.invoke(value);
                break;
            default:
                this.function.invoke(value);
                break;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Starts false, so anything that fails the type test, including null, compares unequal
        // without reaching the cast.
        boolean equal = false;
        // The other object's kind is never read. The result rests only on k_2.e applied to the two
        // function fields, so kinds 2 and 7 give the same answer for the same pair of functions.
        switch (this.kind) {
            case 0:
                // An argument passes only if it implements both interfaces. null fails both
                // instanceof checks, so equals(null) returns false.
                if ((obj instanceof Observer) && (obj instanceof ValueCallback)) {
                    // The outcome is whatever k_2.e returns for this dispatcher's function and the
                    // other's, with this object's function passed first.
                    equal = k_2.e(this.function, ((TaggedDispatcher) obj).function);
                }
                return equal;
            case 1:
                if ((obj instanceof Observer) && (obj instanceof ValueCallback)) {
                    equal = k_2.e(this.function, ((TaggedDispatcher) obj).function);
                }
                return equal;
            case 2:
                if ((obj instanceof Observer) && (obj instanceof ValueCallback)) {
                    equal = k_2.e(this.function, ((TaggedDispatcher) obj).function);
                }
                return equal;
            case 3:
                if ((obj instanceof Observer) && (obj instanceof ValueCallback)) {
                    equal = k_2.e(this.function, ((TaggedDispatcher) obj).function);
                }
                return equal;
            case 4:
                if ((obj instanceof Observer) && (obj instanceof ValueCallback)) {
                    equal = k_2.e(this.function, ((TaggedDispatcher) obj).function);
                }
                return equal;
            case 5:
                if ((obj instanceof Observer) && (obj instanceof ValueCallback)) {
                    equal = k_2.e(this.function, ((TaggedDispatcher) obj).function);
                }
                return equal;
            case 6:
                if ((obj instanceof Observer) && (obj instanceof ValueCallback)) {
                    equal = k_2.e(this.function, ((TaggedDispatcher) obj).function);
                }
                return equal;
            case 7:
                if ((obj instanceof Observer) && (obj instanceof ValueCallback)) {
                    equal = k_2.e(this.function, ((TaggedDispatcher) obj).function);
                }
                return equal;
            case 8:
                if ((obj instanceof Observer) && (obj instanceof ValueCallback)) {
                    equal = k_2.e(this.function, ((TaggedDispatcher) obj).function);
                }
                return equal;
            case 9:
                if ((obj instanceof Observer) && (obj instanceof ValueCallback)) {
                    equal = k_2.e(this.function, ((TaggedDispatcher) obj).function);
                }
                return equal;
            case 10:
                if ((obj instanceof Observer) && (obj instanceof ValueCallback)) {
                    equal = k_2.e(this.function, ((TaggedDispatcher) obj).function);
                }
                return equal;
            case 11:
                if ((obj instanceof Observer) && (obj instanceof ValueCallback)) {
                    equal = k_2.e(this.function, ((TaggedDispatcher) obj).function);
                }
                return equal;
            case 12:
                if ((obj instanceof Observer) && (obj instanceof ValueCallback)) {
                    equal = k_2.e(this.function, ((TaggedDispatcher) obj).function);
                }
                return equal;
            case 13:
                if ((obj instanceof Observer) && (obj instanceof ValueCallback)) {
                    equal = k_2.e(this.function, ((TaggedDispatcher) obj).function);
                }
                return equal;
            case 14:
                if ((obj instanceof Observer) && (obj instanceof ValueCallback)) {
                    equal = k_2.e(this.function, ((TaggedDispatcher) obj).function);
                }
                return equal;
            case 15:
                if ((obj instanceof Observer) && (obj instanceof ValueCallback)) {
                    equal = k_2.e(this.function, ((TaggedDispatcher) obj).function);
                }
                return equal;
            case 16:
                if ((obj instanceof Observer) && (obj instanceof ValueCallback)) {
                    equal = k_2.e(this.function, ((TaggedDispatcher) obj).function);
                }
                return equal;
            case 17:
                if ((obj instanceof Observer) && (obj instanceof ValueCallback)) {
                    equal = k_2.e(this.function, ((TaggedDispatcher) obj).function);
                }
                return equal;
            case 18:
                if ((obj instanceof Observer) && (obj instanceof ValueCallback)) {
                    equal = k_2.e(this.function, ((TaggedDispatcher) obj).function);
                }
                return equal;
            case 19:
                if ((obj instanceof Observer) && (obj instanceof ValueCallback)) {
                    equal = k_2.e(this.function, ((TaggedDispatcher) obj).function);
                }
                return equal;
            case 20:
                if ((obj instanceof Observer) && (obj instanceof ValueCallback)) {
                    equal = k_2.e(this.function, ((TaggedDispatcher) obj).function);
                }
                return equal;
            case 21:
                if ((obj instanceof Observer) && (obj instanceof ValueCallback)) {
                    equal = k_2.e(this.function, ((TaggedDispatcher) obj).function);
                }
                return equal;
            case 22:
                if ((obj instanceof Observer) && (obj instanceof ValueCallback)) {
                    equal = k_2.e(this.function, ((TaggedDispatcher) obj).function);
                }
                return equal;
            case 23:
                if ((obj instanceof Observer) && (obj instanceof ValueCallback)) {
                    equal = k_2.e(this.function, ((TaggedDispatcher) obj).function);
                }
                return equal;
            case 24:
                if ((obj instanceof Observer) && (obj instanceof ValueCallback)) {
                    equal = k_2.e(this.function, ((TaggedDispatcher) obj).function);
                }
                return equal;
            case 25:
                if ((obj instanceof Observer) && (obj instanceof ValueCallback)) {
                    equal = k_2.e(this.function, ((TaggedDispatcher) obj).function);
                }
                return equal;
            // Kinds outside 0 to 25 land here and apply the same test as the numbered cases.
            default:
                if ((obj instanceof Observer) && (obj instanceof ValueCallback)) {
                    equal = k_2.e(this.function, ((TaggedDispatcher) obj).function);
                }
                return equal;
        }
    }

    /**
     * function is final, so this hash stays fixed for the life of the dispatcher as long as the
     * function's own hashCode does. That matters while a dispatcher sits in a hash-based set or
     * map.
     */
    @Override
    public final int hashCode() {
        // Each branch returns the wrapped function's hash, so kind never affects the result. Two
        // dispatchers of kinds 1 and 20 over the same function object get the same hash.
        switch (this.kind) {
            case 0:
                // Uses the function's own hashCode, which is identity-based unless the function's
                // class overrides it.
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            case 2:
                return this.function.hashCode();
            case 3:
                return this.function.hashCode();
            case 4:
                return this.function.hashCode();
            case 5:
                return this.function.hashCode();
            case 6:
                return this.function.hashCode();
            case 7:
                return this.function.hashCode();
            case 8:
                return this.function.hashCode();
            case 9:
                return this.function.hashCode();
            case 10:
                return this.function.hashCode();
            case 11:
                return this.function.hashCode();
            case 12:
                return this.function.hashCode();
            case 13:
                return this.function.hashCode();
            case 14:
                return this.function.hashCode();
            case 15:
                return this.function.hashCode();
            case 16:
                return this.function.hashCode();
            case 17:
                return this.function.hashCode();
            case 18:
                return this.function.hashCode();
            case 19:
                return this.function.hashCode();
            case 20:
                return this.function.hashCode();
            case 21:
                return this.function.hashCode();
            case 22:
                return this.function.hashCode();
            case 23:
                return this.function.hashCode();
            case 24:
                return this.function.hashCode();
            case 25:
                return this.function.hashCode();
            // Negative kinds and kinds above 25 reach this branch and get the same result.
            default:
                return this.function.hashCode();
        }
    }
}
