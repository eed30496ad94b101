/*
 * Immutable, Parcelable description of a notification theme: id, title, asset path, preview, type,
 * StateFlags-annotated vipType and tag.
 */
package com.quaronia.accurate.weather.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quaronia.accurate.weather.t.StateFlags;

public class NotificationThemeModel implements Parcelable {
    public final int id;
    public final String title;
    public final String sourceSetPath;
    public final String preview;
    public final int type;
    @StateFlags
    public final int vipType;
    public final String tag;

    /**
     * The parameter order (type, preview, sourceSetPath) differs from the field order, and all
     * three strings share one type, so swapped arguments still compile.
     */
    public NotificationThemeModel(int id, String title, int type, String preview, String sourceSetPath, int vipType, String tag) {
        this.id = id;
        this.title = title;
        this.sourceSetPath = sourceSetPath;
        this.preview = preview;
        this.type = type;
        this.vipType = vipType;
        this.tag = tag;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order of writes: id, title, sourceSetPath, preview, type, vipType, tag. The Parcel
        // constructor reads them back in exactly this sequence, and changing one side alone
        // misaligns every later field.
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.sourceSetPath);
        dest.writeString(this.preview);
        dest.writeInt(this.type);
        dest.writeInt(this.vipType);
        dest.writeString(this.tag);
    }

    protected NotificationThemeModel(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.sourceSetPath = in.readString();
        this.preview = in.readString();
        this.type = in.readInt();
        this.vipType = in.readInt();
        this.tag = in.readString();
    }

    /**
     * Required by Parcelable; it builds instances through the Parcel constructor.
     */
    public static final Creator<NotificationThemeModel> CREATOR = new Creator<NotificationThemeModel>() {
        @Override
        public NotificationThemeModel createFromParcel(Parcel source) {
            return new NotificationThemeModel(source);
        }

        @Override
        public NotificationThemeModel[] newArray(int size) {
            return new NotificationThemeModel[size];
        }
    };
}
