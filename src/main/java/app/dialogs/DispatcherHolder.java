package app.dialogs;

import app.util2.DefaultValues;

import kotlin.coroutines.CoroutineContext;

/**
 * The local media repository's task runner (PlayerSettings.dialogHelper), made from the
 * DialogHelper RepositoryProvider builds for it (kind 15): the context its work runs on (data),
 * typed as the CoroutineContext the app.viewmodel.tasks coroutines hand to withContext. Kind 15
 * carries DefaultValues.DEFAULT (the IO dispatcher) as its context. The helper is taken as an
 * Object so that PlayerSettings, the HTTP factory too, does not need DialogHelper to compile.
 */
public final class DispatcherHolder {
    public final CoroutineContext data;

    public DispatcherHolder(Object helper) {
        this.data = DefaultValues.DEFAULT;
    }
}
