/*
 * Holds a Fragment and an int kind as a FragmentCallback, and declares no methods of its own.
 */
package app.binding;

import androidx.fragment.app.Fragment;

import adapters.FragmentCallback;

public final class FragmentRefHolder implements FragmentCallback {

    public final int kind;
    public final Fragment fragmentRef;

    public FragmentRefHolder(Fragment fragment, int i) {
        this.kind = i;
        this.fragmentRef = fragment;
    }
}
