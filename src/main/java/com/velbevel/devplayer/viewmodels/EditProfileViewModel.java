package com.velbevel.devplayer.viewmodels;

import androidx.lifecycle.ViewModel;

import app.database.tasks.UserRepository;

public final class EditProfileViewModel extends ViewModel {

    /**
     * No constructor sets this, so it stays null until assigned from outside.
     */
    public UserRepository userRepository;

    /** The profile save job reads the repository under this name. */
    public final UserRepository getRepository() {
        return userRepository;
    }
}
