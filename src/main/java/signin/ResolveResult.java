/*
 * Carries no fields across a parcel. writeToParcel adds no bytes and createFromParcel reads none,
 * returning a new instance, so it takes no space between other values in a parcel.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

public class ResolveResult implements Parcelable {
    public static final Creator<ResolveResult> CREATOR = new Creator<ResolveResult>() {
        @Override
        public ResolveResult createFromParcel(Parcel source) {
            return new ResolveResult();
        }

        @Override
        public ResolveResult[] newArray(int size) {
            return new ResolveResult[size];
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
