package components;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The context an injected fragment hands out (its getContext and its layout inflater's context),
 * under the name MultiUserFragment and the local media folders use; ob.k_2 is the same class under
 * the Hilt fragments' name (it extends this one, so either name's casts hold).
 * Its layout inflater is the base inflater cloned into this context. The references to the
 * fragment and the inflaters are dropped when the fragment is destroyed.
 */
public class DialogContextHolder extends ContextWrapper {
    public Fragment fragment;
    public LayoutInflater baseInflater;
    public LayoutInflater inflater;

    public final LifecycleEventObserver fragmentLifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                DialogContextHolder.this.fragment = null;
                DialogContextHolder.this.baseInflater = null;
                DialogContextHolder.this.inflater = null;
            }
        }
    };

    public DialogContextHolder(Context base, Fragment fragment) {
        super(base);
        if (base == null) {
            throw new NullPointerException("base context");
        }
        this.baseInflater = null;
        this.fragment = fragment;
        fragment.getLifecycle().addObserver(fragmentLifecycleObserver);
    }

    public DialogContextHolder(LayoutInflater baseInflater, Fragment fragment) {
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
