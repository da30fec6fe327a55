package parcel;

/**
 * Data kept in a versioned parcel (androidx.versionedparcelable.VersionedParcelable under the
 * name the files use).
 */
public interface VersionedData extends androidx.versionedparcelable.VersionedParcelable {
}
