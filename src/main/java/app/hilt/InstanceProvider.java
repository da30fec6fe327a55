package app.hilt;

/**
 * A provider of one binding of the singleton component (SingletonProvider picks it by id).
 */
public interface InstanceProvider extends fc.a_2 {
}
