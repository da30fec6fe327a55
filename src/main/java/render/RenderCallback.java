package render;

/** Told when a render view's surface is created, changes size or goes away. */
public interface RenderCallback {
    void onSurfaceCreated(RenderHolder holder, int width, int height);

    void onSurfaceChanged(RenderHolder holder, int format, int width, int height);

    void onSurfaceDestroyed(RenderHolder holder);
}
