/*
 * A Parcelable that carries no data. writeToParcel writes nothing, and CREATOR returns a new empty
 * instance without reading, so every unparcelled copy is blank.
 */
package common;

import android.os.Parcel;
import android.os.Parcelable;

public class ConnectionRequest implements Parcelable {
    public static final Creator<ConnectionRequest> CREATOR = new Creator<ConnectionRequest>() {
        @Override
        public ConnectionRequest createFromParcel(Parcel source) {
            // Reads nothing, which matches the empty writeToParcel.
            return new ConnectionRequest();
        }

        @Override
        public ConnectionRequest[] newArray(int size) {
            return new ConnectionRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
