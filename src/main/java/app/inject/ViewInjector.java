package app.inject;

/**
 * Injector of one fragment: the fragment component (AppComponentImpl) implements it, and the fragment's inject step casts its component to it.
 */
public interface ViewInjector {
}
