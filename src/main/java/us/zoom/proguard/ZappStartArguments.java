/*
 * Carries the four start values across a Parcel. Both enums are written by name and read back with
 * valueOf, then the two strings follow, in the constructor's parameter order.
 */
package us.zoom.proguard;

import android.os.Parcel;
import android.os.Parcelable;

import us.zoom.module.data.types.ZappProcessType;
import us.zoom.zapp.data.ZappStartPageType;

/** How a web app is opened: where, on which page, and the app with its parameters. */
public class ZappStartArguments implements Parcelable {
    public final ZappProcessType processType;
    public final ZappStartPageType pageType;
    public final String appId;
    public final String appParams;

    public ZappStartArguments(ZappProcessType processType, ZappStartPageType pageType, String appId, String appParams) {
        this.processType = processType;
        this.pageType = pageType;
        this.appId = appId;
        this.appParams = appParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match createFromParcel's read order. A null enum throws here, and a
        // name unknown on the reading side makes valueOf throw.
        dest.writeString(processType.name());
        dest.writeString(pageType.name());
        dest.writeString(appId);
        dest.writeString(appParams);
    }

    public static final Creator<ZappStartArguments> CREATOR = new Creator<ZappStartArguments>() {
        @Override
        public ZappStartArguments createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads run in write order.
            return new ZappStartArguments(ZappProcessType.valueOf(in.readString()), ZappStartPageType.valueOf(in.readString()),
                    in.readString(), in.readString());
        }

        @Override
        public ZappStartArguments[] newArray(int size) {
            return new ZappStartArguments[size];
        }
    };
}
