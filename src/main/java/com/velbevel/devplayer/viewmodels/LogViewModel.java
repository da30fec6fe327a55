/*
 * Holds the state of a login attempt. decodedCredentials lists candidate URLs, and currentIndex
 * picks the one to try. attemptLogin writes that URL, normalized, into currentUser as an "xtream
 * code api" user and launches a LoginFlow. If the index is past the list, it posts false to
 * loginStatus and shows an error toast.
 */
package com.velbevel.devplayer.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u_2;

import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import app.config.AppConfig;

import datasource.RepositoryBase3;

import app.epg.ToastHelper;

import java.util.ArrayList;

import app.database.tasks.UserRepository;

import app.util.AppUtils;

import app.viewmodel.jobs.LoginFlow;

public final class LogViewModel extends ViewModel implements u_2 {
    public final UserRepository repository;
    public final ToastHelper toast;
    /**
     * The same object is reused across attempts, so each attempt overwrites its p3 and type.
     */
    public final MultiUserDBModel currentUser = new MultiUserDBModel(null, null, null, null, null, null, 63, null);
    public final MutableLiveData loadingState = new MutableLiveData();
    public final MutableLiveData successState = new MutableLiveData();
    public final MutableLiveData messageState = new MutableLiveData();
    public final MutableLiveData loginStatus = new MutableLiveData();
    public final ArrayList<String> decodedCredentials = new ArrayList<>();

    /**
     * Starts at 0. With two URLs, indices 0 and 1 launch a login and index 2 fails validation.
     */
    public int currentIndex;

    public LogViewModel(UserRepository repository, ToastHelper toast) {
        this.repository = repository;
        this.toast = toast;
    }

    /** The repository the login flow reads as userDefaultRepository. */
    public final UserRepository getUserDefaultRepository() {
        return repository;
    }

    /** The user being logged in, as the login flow names it. */
    public final MultiUserDBModel getCurrentMultiUser() {
        return currentUser;
    }

    /**
     * The login flag goes to LoginFlow unchanged.
     */
    public final void attemptLogin(boolean login) {
        if (decodedCredentials.size() > currentIndex) {
            String p3DecodedURL = decodedCredentials.get(currentIndex);

            currentUser.setP3(AppUtils.normalizeUrl(p3DecodedURL));
            currentUser.setType("xtream code api");
            k_2.N(AppConfig.getViewModelScope(this), new LoginFlow(this, null, login));

        } else {
            loginStatus.postValue(false);
            toast.showErrorToast(R.string.validation_un_pw_error);
        }
    }
}
