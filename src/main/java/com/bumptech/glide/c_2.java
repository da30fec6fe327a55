package com.bumptech.glide;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * R8 parked several things under this Glide-package name. The network layer needs the base type
 * of the errors an ApiResult.Failure carries (app.network.errors.*, app.errors.EmptyResult); the
 * fragments need their view-model lazies (b); k stands where a hidden string was decoded.
 */
public abstract class c_2 {
    protected c_2() {
    }

    /**
     * The view model of class viewModelClass for a fragment, created on first use from the store,
     * extras and factory the producers give (fragment-ktx createViewModelLazy).
     */
    public static ViewModelLazy b(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
                                  Function0 extrasProducer, Function0 factoryProducer) {
        return (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer,
                extrasProducer, factoryProducer);
    }

    /**
     * Stands where the shrunk code decoded a hidden string. It decodes nothing: the input is
     * returned unchanged, on purpose.
     */
    public static String k(String value) {
        return value;
    }
}
