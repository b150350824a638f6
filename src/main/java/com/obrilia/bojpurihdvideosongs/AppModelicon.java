/*
 * Carries four string fields and writes them to a Parcel and back through CREATOR, which Android
 * calls to rebuild each entry, or an array of them, on the receiving side. Both directions use the
 * one fixed order: id, title, thumbnail, description.
 */
package com.obrilia.bojpurihdvideosongs;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One video entry of an asset list: its YouTube id, title, thumbnail URL and description. Lists of
 * them travel between screens in the "arr" extra.
 */
public class AppModelicon implements Parcelable {

    private String id;
    private String title;
    private String thumnail;
    private String desc;

    public AppModelicon(String id, String title, String thumnail, String desc) {
        this.id = id;
        this.title = title;
        this.thumnail = thumnail;
        this.desc = desc;
    }

    /**
     * Reads the strings in the order writeToParcel wrote them. Java evaluates the arguments left
     * to right, so reordering either side alone swaps fields on arrival.
     */
    protected AppModelicon(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString());
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumnail() {
        return thumnail;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(thumnail);
        dest.writeString(desc);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    public static final Creator<AppModelicon> CREATOR = new Creator<AppModelicon>() {
        @Override
        public AppModelicon createFromParcel(Parcel in) {
            return new AppModelicon(in);
        }

        @Override
        public AppModelicon[] newArray(int size) {
            return new AppModelicon[size];
        }
    };
}
