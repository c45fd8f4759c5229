/*
 * Parcels any page by writing the subclass's simple name, then its fields through writeFields;
 * CREATOR reads the name and rebuilds the matching subclass, reading its fields in the same order.
 * Pages without data carry only the name. isFullScreen is true unless a subclass overrides it.
 */
package us.zoom.proguard;

import android.os.Parcel;
import android.os.Parcelable;

import com.belrozo.videobox.view.sip.voicemail.encryption.DataLostFromType;
import com.belrozo.videobox.view.sip.voicemail.encryption.UpdateAlertFromType;

import java.util.ArrayList;
import java.util.List;

/**
 * Which encrypted-data page to show, with what it needs. The prompts that must be answered (first
 * sign-in, update alert) are not full screen: back does not leave them.
 */
public abstract class ReportParams implements Parcelable {

    /**
     * A private constructor means only the nested classes can extend this one, so CREATOR's switch
     * can name every page type.
     */
    private ReportParams() {
    }

    public boolean isFullScreen() {
        return true;
    }

    /**
     * Also what CREATOR returns for any name it does not know, including "None" itself.
     */
    public static final class None extends ReportParams {
    }

    public static final class FirstSignIn extends ReportParams {
        @Override
        public boolean isFullScreen() {
            return false;
        }
    }

    public static final class Share extends ReportParams {
    }

    public static final class Revoke extends ReportParams {
    }

    public static final class Activity extends ReportParams {
    }

    public static final class Review extends ReportParams {
    }

    public static final class UpdateAlert extends ReportParams {
        /**
         * sessionId and meetingId have no getters; they are only carried through the parcel.
         */
        private final long sessionId;
        private final String meetingId;
        private final UpdateAlertFromType fromType;

        public UpdateAlert(long sessionId, String meetingId, UpdateAlertFromType fromType) {
            this.sessionId = sessionId;
            this.meetingId = meetingId;
            this.fromType = fromType;
        }

        public UpdateAlertFromType getFromType() {
            return fromType;
        }

        @Override
        public boolean isFullScreen() {
            return false;
        }

        @Override
        void writeFields(Parcel dest) {
            dest.writeLong(sessionId);
            dest.writeString(meetingId);
            // The enum goes by name and is read back with valueOf, which throws
            // IllegalArgumentException if no constant has that name.
            dest.writeString(fromType.name());
        }
    }

    /** "Something is wrong" about an update: the key set's fingerprint and what was added. */
    public static final class Report extends ReportParams {
        private final String encryptData;
        private final ReviewInfo reviewInfo;

        public Report(String encryptData, ReviewInfo reviewInfo) {
            this.encryptData = encryptData;
            this.reviewInfo = reviewInfo;
        }

        public ReviewInfo getReviewInfo() {
            return reviewInfo;
        }

        @Override
        void writeFields(Parcel dest) {
            dest.writeString(encryptData);
            // ReviewInfo is written inline without a class name, so CREATOR reads it back through
            // ReviewInfo.CREATOR directly.
            reviewInfo.writeToParcel(dest, 0);
        }
    }

    /** The identities just revoked, whose data is lost, and the page they were revoked from. */
    public static final class DataLost extends ReportParams {
        private final ArrayList<String> names;
        private final long sessionId;
        private final DataLostFromType fromType;

        public DataLost(List<String> names, long sessionId, DataLostFromType fromType) {
            // Copies the caller's list, so later changes to it don't reach this page.
            this.names = new ArrayList<>(names);
            this.sessionId = sessionId;
            this.fromType = fromType;
        }

        public List<String> getNames() {
            // Returns the internal list itself, so changes through it show in what is parceled
            // next.
            return names;
        }

        public DataLostFromType getFromType() {
            return fromType;
        }

        @Override
        void writeFields(Parcel dest) {
            dest.writeStringList(names);
            dest.writeLong(sessionId);
            dest.writeString(fromType.name());
        }
    }

    /**
     * Pages without data keep this empty default and parcel only their name.
     */
    void writeFields(Parcel dest) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The name must match a case in CREATOR's switch; renaming a subclass without updating it
        // turns that page into None after unparceling.
        dest.writeString(getClass().getSimpleName());
        writeFields(dest);
    }

    /** One creator for every page type (Parcel looks CREATOR up on the subclass and finds this one). */
    public static final Creator<ReportParams> CREATOR = new Creator<ReportParams>() {
        @Override
        public ReportParams createFromParcel(Parcel in) {
            switch (in.readString()) {
                case "FirstSignIn":
                    return new FirstSignIn();
                case "Share":
                    return new Share();
                case "Revoke":
                    return new Revoke();
                case "Activity":
                    return new Activity();
                case "Review":
                    return new Review();
                case "UpdateAlert":
                    // Reads in the order UpdateAlert.writeFields wrote: session id, meeting id,
                    // then the enum name.
                    return new UpdateAlert(in.readLong(), in.readString(), UpdateAlertFromType.valueOf(in.readString()));
                case "Report":
                    // Reads the encrypted data string before ReviewInfo, mirroring
                    // Report.writeFields.
                    return new Report(in.readString(), ReviewInfo.CREATOR.createFromParcel(in));
                case "DataLost":
                    // createStringArrayList reads the list that writeStringList wrote, followed by
                    // the session id and the enum name.
                    return new DataLost(in.createStringArrayList(), in.readLong(), DataLostFromType.valueOf(in.readString()));
                default:
                    return new None();
            }
        }

        @Override
        public ReportParams[] newArray(int size) {
            return new ReportParams[size];
        }
    };
}
