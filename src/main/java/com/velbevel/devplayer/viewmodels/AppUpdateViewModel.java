/*
 * Empty view model that inherits ViewModelBase's behaviour unchanged.
 */
package com.velbevel.devplayer.viewmodels;

import app.viewmodel.jobs.ViewModelBase;

public final class AppUpdateViewModel extends ViewModelBase {

}
