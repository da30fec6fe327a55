package com.velbevel.devplayer.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.material.internal.k_2;

import app.config.AppConfig;

import java.util.ArrayList;

import app.dialogs.DialogHelper;

import app.viewmodel.jobs.CategoryListLoader;

import tasks.CategoryRepository;

import repositories.RepositoryBase;

public final class CategoryViewModel extends ViewModel {

    public final RepositoryBase repository;
    /**
     * Starts as an empty list, so it is never null after construction. It is not final and can be
     * replaced.
     */
    public ArrayList categories;
    public final MutableLiveData liveData = new MutableLiveData();

    public final MutableLiveData loadingLiveData;
    public final DialogHelper dataStore;

    public CategoryViewModel(CategoryRepository repository, DialogHelper dataStore) {
        this.categories = new ArrayList<>();
        new MutableLiveData();
        this.loadingLiveData = new MutableLiveData();
        this.repository = repository;
        this.dataStore = dataStore;
    }

    // Starts loading the categories of the given type in the view model's scope
    public static void loadCategories(CategoryViewModel model, String type) {
        // type must not be null. model is not checked. The loader always gets false and null for
        // its last two arguments.
        k_2.p(type, "type");
        k_2.N(AppConfig.getViewModelScope(model), new CategoryListLoader(model, type, false, null));
    }


}
