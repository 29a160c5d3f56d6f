/*
 * Holds two strings and moves them through an Android Parcel. writeToParcel writes first and then
 * second, and the Parcel constructor reads them back in that same order.
 */
package unified.sdk.service;

import shared.util.Checks;

import android.os.Parcel;
import android.os.Parcelable;

public class StringPair implements Parcelable {

    public final String first;
    public final String second;

    public static final Parcelable.Creator<StringPair> CREATOR = new Parcelable.Creator<StringPair>() {
        public StringPair createFromParcel(Parcel in) {
            return new StringPair(in);
        }

        public StringPair[] newArray(int size) {
            return new StringPair[size];
        }
    };

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Reading order must match writing order. Only this path passes each value through
     * Checks.checkNotNull; the two-string constructor accepts nulls unchecked.
     */
    public StringPair(Parcel in) {
        String first = in.readString();
        Checks.checkNotNull(first, null);
        this.first = first;
        String second = in.readString();
        Checks.checkNotNull(second, null);
        this.second = second;
    }


    /**
     * Zero tells Parcelable that the pair holds no special objects such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(first);
        dest.writeString(second);
    }
}
