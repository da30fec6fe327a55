package app.hilt;

/**
 * An activity whose fields are injected from its component; inject() runs once, as soon as the
 * activity's context is available.
 */
public interface InjectableActivity {
    void inject();
}
