/*
 * Wind reading made of a DirectionBean and a UnitBeans speed, filled by Gson from "Direction" and
 * "Speed" and stored inline by Room. It derives a direction name and speeds in km/h, mph and m/s
 * from those two objects, passing the parsed text values through MetricValueConverter. It is
 * Parcelable in direction-then-speed order.
 */
package com.wm.weather.accuapi;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Embedded;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class WindBean implements Parcelable {
    
    public static final Creator< WindBean > CREATOR = new Creator< WindBean >() {
        @Override
        public WindBean createFromParcel(Parcel in) {
            return new WindBean(in);
        }

        @Override
        public WindBean[] newArray(int size) {
            return new WindBean[size];
        }
    };
    
    @SerializedName("Direction")
    @Embedded(
            prefix = "dir"
    )
    private DirectionBean direction;
    
    /**
     * The prefix "spreed" sets the column names of the embedded speed fields, so renaming it
     * changes the stored schema.
     */
    @SerializedName("Speed")
    @Embedded(
            prefix = "spreed"
    )
    private UnitBeans speed;

    public DirectionBean getDirection() {
        return direction;
    }

    /**
     * Prefers the localized name and falls back to English only when the localized one is null;
     * direction must be set before this is called.
     */
    public String getDirectionName() {
        return direction.getLocalized()!=null?direction.getLocalized():direction.getEnglish();
    }

    public int getDirectionValue() {
        return direction.getDegrees();
    }

    public UnitBeans getSpeed() {
        return speed;
    }
    
    /**
     * Returns 0 when speed is null; otherwise parses the metric Value text, where a non-numeric
     * text throws NumberFormatException, and passes it to MetricValueConverter.toKmh.
     */
    public float getSpeedByKmh() {
        if (speed != null) {
            return MetricValueConverter.toKmh(Float.valueOf(speed.getMetric().getValue()));
        }
        return 0;
    }
    
    /**
     * Same as getSpeedByKmh but from the imperial value through MetricValueConverter.toMph; 0 when
     * speed is null.
     */
    public float getSpeedByMph() {
        if (speed != null) {
            return MetricValueConverter.toMph(Float.valueOf(speed.getImperial().getValue()));
        }
        return 0;
    }
    
    public float getSpeedByMs() {
        
        // Divides the km/h speed by 3.6 and rounds to one decimal with mode 4,
        // BigDecimal.ROUND_HALF_UP; for example 20 km/h gives 5.555… and then 5.6.
        return (new BigDecimal(getSpeedByKmh() / 3.6)).setScale(1, 4).floatValue();
    }
    
    public void setDirection(DirectionBean direction) {
        this.direction = direction;
    }

    public void setSpeed(UnitBeans speed) {
        this.speed = speed;
    }

    @Override
    public String toString() {
        return "WindBean{" +
                "direction=" + direction +
                ", speed=" + speed +
                '}';
    }
    
    public WindBean() {
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both are written with class names; the constructor reads direction, then speed, each
        // with its own class loader.
        dest.writeParcelable(this.direction, flags);
        dest.writeParcelable(this.speed, flags);
    }
    
    protected WindBean(Parcel in) {
        this.direction = in.readParcelable(DirectionBean.class.getClassLoader());
        this.speed = in.readParcelable(UnitBeans.class.getClassLoader());
    }
}
