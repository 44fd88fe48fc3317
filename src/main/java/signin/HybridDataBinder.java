/*
 * A Parcelable with no state. writeToParcel writes nothing, and the CREATOR returns a fresh empty
 * instance without reading the source parcel, so a round trip carries no data.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

public class HybridDataBinder implements Parcelable {
    public static final Creator<HybridDataBinder> CREATOR = new Creator<HybridDataBinder>() {
        @Override
        public HybridDataBinder createFromParcel(Parcel source) {
            return new HybridDataBinder();
        }

        @Override
        public HybridDataBinder[] newArray(int size) {
            return new HybridDataBinder[size];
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
