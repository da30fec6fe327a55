package ob;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The context an injected fragment hands out (its getContext and its layout inflater's context).
 * Its layout inflater is the base inflater cloned into this context. The references to the
 * fragment and the inflaters are dropped when the fragment is destroyed.
 */
public class k_2 extends ContextWrapper {
    public Fragment fragment;
    public LayoutInflater baseInflater;
    public LayoutInflater inflater;

    public final LifecycleEventObserver fragmentLifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                k_2.this.fragment = null;
                k_2.this.baseInflater = null;
                k_2.this.inflater = null;
            }
        }
    };

    public k_2(Context base, Fragment fragment) {
        super(base);
        if (base == null) {
            throw new NullPointerException("base context");
        }
        this.baseInflater = null;
        this.fragment = fragment;
        fragment.getLifecycle().addObserver(fragmentLifecycleObserver);
    }

    public k_2(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater.getContext());
        this.baseInflater = baseInflater;
        this.fragment = fragment;
        fragment.getLifecycle().addObserver(fragmentLifecycleObserver);
    }

    @Override
    public Object getSystemService(String name) {
        if (!Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        if (inflater == null) {
            if (baseInflater == null) {
                baseInflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }
            inflater = baseInflater.cloneInContext(this);
        }
        return inflater;
    }
}
