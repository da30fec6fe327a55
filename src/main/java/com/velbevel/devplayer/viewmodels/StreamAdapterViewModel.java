/*
 * A view model with no members beyond what ViewModelBase provides.
 */
package com.velbevel.devplayer.viewmodels;

import app.viewmodel.jobs.ViewModelBase;

public final class StreamAdapterViewModel extends ViewModelBase {

}
