/*
 * Holds a backup screen's dependencies and its status, message and result LiveData; it defines no
 * operations, so the fields are filled and observed from outside.
 */
package com.velbevel.devplayer.viewmodels;

import android.content.ContentResolver;

import androidx.appcompat.widget.i4_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.epg.ToastHelper;

import com.google.android.material.internal.k_2;

public final class BackUpViewModel extends ViewModel {

    public final ContentResolver contentResolver;
    public final i4_2 service;
    public final ToastHelper toast;
    /**
     * The LiveData fields are untyped and start empty, so observers get nothing until a value is
     * posted.
     */
    public final MutableLiveData statusLiveData = new MutableLiveData();
    public final MutableLiveData messageLiveData = new MutableLiveData();
    public final MutableLiveData resultLiveData = new MutableLiveData();

    /**
     * Only toast goes through k_2.p; service and contentResolver are stored as passed.
     */
    public BackUpViewModel(i4_2 service, ToastHelper toast, ContentResolver contentResolver) {
        this.service = service;
        k_2.p(toast, "toast");
        this.toast = toast;
        this.contentResolver = contentResolver;
    }
    
}
