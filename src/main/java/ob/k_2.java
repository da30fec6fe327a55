package ob;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import components.DialogContextHolder;

/**
 * The context an injected fragment hands out, under the name the Hilt fragment bases use: the
 * class itself is components.DialogContextHolder (FoldersFragment casts its context to that name).
 */
public class k_2 extends DialogContextHolder {
    public k_2(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public k_2(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater, fragment);
    }
}
