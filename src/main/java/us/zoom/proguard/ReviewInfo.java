/*
 * Holds a copied list of identity names and parcels it as one string list, which CREATOR reads
 * back into a new ReviewInfo. ReportParams.Report writes it inline and reads it through this
 * CREATOR.
 */
package us.zoom.proguard;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** What an update alert asks to review: the names of the identities added since the last approval. */
public final class ReviewInfo implements Parcelable {
    private final ArrayList<String> newIdentities;

    public ReviewInfo(List<String> newIdentities) {
        // Copies the caller's list, so later changes to it don't alter this object.
        this.newIdentities = new ArrayList<>(newIdentities);
    }

    public List<String> getNewIdentities() {
        // Returns the internal list, so changes through it show in what is parceled next.
        return newIdentities;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(newIdentities);
    }

    public static final Creator<ReviewInfo> CREATOR = new Creator<ReviewInfo>() {
        @Override
        public ReviewInfo createFromParcel(Parcel source) {
            return new ReviewInfo(source.createStringArrayList());
        }

        @Override
        public ReviewInfo[] newArray(int size) {
            return new ReviewInfo[size];
        }
    };
}
