package app.dialogs;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.e1_2;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di.ComponentProvider;

import java.util.Iterator;

/**
 * Makes the view-model factory of the injected screens. A view model whose class name is one of
 * keys is built by a new view-model component (one per view model); any other class goes to the
 * screen's default factory. The position of a key in keys is the index of its provider in
 * the view-model component. kind is the variant the component asked for.
 */
public final class ViewModelFactoryHolder {
    public final fa.z0_2 keys;
    public final ViewModelCBuilder componentBuilder;
    public final int kind;

    public ViewModelFactoryHolder(fa.z0_2 keys, ViewModelCBuilder componentBuilder, int kind) {
        this.keys = keys;
        this.componentBuilder = componentBuilder;
        this.kind = kind;
    }

    public final e1_2 wrap(final ViewModelProvider.Factory delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate factory");
        }
        return new e1_2() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                int index = indexOf(modelClass);
                return index < 0 ? delegate.create(modelClass) : build(modelClass, index);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                int index = indexOf(modelClass);
                return index < 0 ? delegate.create(modelClass, extras) : build(modelClass, index);
            }
        };
    }

    public final int indexOf(Class<?> modelClass) {
        String name = modelClass.getName();
        int index = 0;
        for (Iterator<Object> it = keys.iterator(); it.hasNext(); index++) {
            if (name.equals(it.next())) {
                return index;
            }
        }
        return -1;
    }

    public final <T extends ViewModel> T build(Class<T> modelClass, int index) {
        ComponentProvider component = componentBuilder.build();
        return modelClass.cast(component.viewModelProvider(index).get());
    }
}
