package components;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * The context an injected fragment hands out (ob.k_2) under the name MultiUserFragment uses.
 */
public final class DialogContextHolder extends ob.k_2 {
    public DialogContextHolder(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public DialogContextHolder(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater, fragment);
    }
}
