package app.signin.ipc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads an optional Parcelable written as a presence marker followed by the value.
 */
public final class ParcelReader {
    private ParcelReader() {
    }

    public static <T> T read(Parcel parcel, Parcelable.Creator<T> creator) {
        // 0 means the writer stored null. Any other int means a value follows.
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }
}
