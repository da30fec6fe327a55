package repository;

/** What the local stream repository (StreamRepository2) is held as; its users call its own members. */
public interface RepositoryBase {
}
