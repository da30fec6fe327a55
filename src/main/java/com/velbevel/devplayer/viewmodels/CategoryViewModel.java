package com.velbevel.devplayer.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.material.internal.k_2;

import app.config.AppConfig;

import java.util.ArrayList;

import app.dialogs.DialogHelper;

import app.viewmodel.jobs.CategoryListLoader;

import app.database.tasks.StreamRepository2;



public final class CategoryViewModel extends ViewModel {

    public final StreamRepository2 repository;
    /**
     * Starts as an empty list, so it is never null after construction. It is not final and can be
     * replaced.
     */
    public ArrayList categories;
    public final MutableLiveData liveData = new MutableLiveData();
    /** What the category screens observe: the same LiveData the loader posts to. */
    public final MutableLiveData categoryLiveData = liveData;

    public final MutableLiveData loadingLiveData;
    public final DialogHelper dataStore;

    public CategoryViewModel(StreamRepository2 repository, DialogHelper dataStore) {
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

    /** The name the category fragments call loadCategories by. */
    public static void loadByType(CategoryViewModel model, String type) {
        loadCategories(model, type);
    }


}
