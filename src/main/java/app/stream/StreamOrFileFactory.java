package app.stream;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import androidx.appcompat.app.f0_2;

import java.io.InputStream;

/**
 * Picks the data class for its base factory from a choice flag.
 */
public final class StreamOrFileFactory extends f0_2 {
    public StreamOrFileFactory(Context context, int choice) {
        // A choice of 1 selects InputStream; any other value selects ParcelFileDescriptor.
        super(context, choice != 1 ? ParcelFileDescriptor.class : InputStream.class, 1);
    }
}
