package model;

import load.Options;

/** Turns a model into the data to load for it (Glide's ModelLoader). */
public interface ModelLoader {
    boolean canHandle(Object model);

    LoadData buildLoadData(Object model, int width, int height, Options options);
}
