package com.velbevel.devplayer.viewmodels;

import androidx.lifecycle.ViewModel;

import repositories.ProfileRepository;

public final class EditProfileViewModel extends ViewModel {

    /**
     * No constructor sets this, so it stays null until assigned from outside.
     */
    public ProfileRepository repository;
}
