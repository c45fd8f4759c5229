/*
 * Describes one live course offer: id, title, start and end dates, thumbnail, original and selling
 * price, language, bought and demo flags, and validity. It is Parcelable so it can be passed
 * between screens inside an Intent or Bundle. Reading it back needs the exact field order that
 * writeToParcel uses.
 */
package com.app.EdugorillaTest1.Modals;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveCoursesModal implements Parcelable {
    private int liveCourseId;
    private String liveClassTitle;
    private String startDate;
    private String endDate;
    private String thumbnailUrl;
    private int originalPrice;
    private int price;
    private String language;
    private boolean isBought;
    private boolean isDemoAvailable;
    private String validity;

    public LiveCoursesModal(int liveCourseId, String liveClassTitle, String startDate, String endDate, String thumbnailUrl, int originalPrice, int price, String language, boolean isBought, boolean isDemoAvailable, String validity) {
        this.liveCourseId = liveCourseId;
        this.liveClassTitle = liveClassTitle;
        this.startDate = startDate;
        this.endDate = endDate;
        this.thumbnailUrl = thumbnailUrl;
        this.originalPrice = originalPrice;
        this.price = price;
        this.language = language;
        this.isBought = isBought;
        this.isDemoAvailable = isDemoAvailable;
        this.validity = validity;
    }

    /**
     * Reads must mirror writeToParcel field for field. Swapping two reads of the same type
     * silently mixes values, and a read of the wrong type shifts every value after it.
     */
    protected LiveCoursesModal(Parcel in) {
        liveCourseId = in.readInt();
        liveClassTitle = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        thumbnailUrl = in.readString();
        originalPrice = in.readInt();
        price = in.readInt();
        language = in.readString();
        // Each flag travels as a byte: 1 is written for true and 0 for false, and any nonzero byte
        // reads back as true.
        isBought = in.readByte() != 0;
        isDemoAvailable = in.readByte() != 0;
        validity = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a parcel; newArray
     * supplies typed arrays for Parcelable array extras.
     */
    public static final Creator<LiveCoursesModal> CREATOR = new Creator<LiveCoursesModal>() {
        @Override
        public LiveCoursesModal createFromParcel(Parcel in) {
            return new LiveCoursesModal(in);
        }

        @Override
        public LiveCoursesModal[] newArray(int size) {
            return new LiveCoursesModal[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(liveCourseId);
        dest.writeString(liveClassTitle);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(thumbnailUrl);
        dest.writeInt(originalPrice);
        dest.writeInt(price);
        dest.writeString(language);
        dest.writeByte((byte) (isBought ? 1 : 0));
        dest.writeByte((byte) (isDemoAvailable ? 1 : 0));
        dest.writeString(validity);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    public int getLiveCourseId() {
        return liveCourseId;
    }

    public String getLiveClassTitle() {
        return liveClassTitle;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getLanguage() {
        return language;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public int getPrice() {
        return price;
    }

    public boolean isDemoAvailable() {
        return isDemoAvailable;
    }
}
