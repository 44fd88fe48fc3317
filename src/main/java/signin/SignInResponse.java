/*
 * A Parcelable with no fields. writeToParcel leaves the parcel untouched, and createFromParcel
 * ignores its source and returns a new empty instance, so nothing survives parcelling beyond its
 * type.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

public class SignInResponse implements Parcelable {
    public static final Creator<SignInResponse> CREATOR = new Creator<SignInResponse>() {
        @Override
        public SignInResponse createFromParcel(Parcel source) {
            return new SignInResponse();
        }

        @Override
        public SignInResponse[] newArray(int size) {
            return new SignInResponse[size];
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
