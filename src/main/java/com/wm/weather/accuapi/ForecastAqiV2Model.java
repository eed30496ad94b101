/*
 * Forecast air-quality response: the same success, status and version envelope as AqiV2Model, but
 * with a list of AqiV2Model.DataBean readings under "data". It is Parcelable, with writeToParcel
 * and the protected constructor kept in matching order.
 */
package com.wm.weather.accuapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ForecastAqiV2Model implements Parcelable {

    
    @SerializedName("success")
    private boolean success;
    
    @SerializedName("status")
    private String status;
    
    @SerializedName("version")
    private int version;
    
    /**
     * Each element has the layout of AqiV2Model's single data object; null when the JSON has no
     * "data" key.
     */
    @SerializedName("data")
    private List< AqiV2Model.DataBean > data;
    
    @Override
    public String toString() {
        // Prints the list through List.toString, which uses DataBean's default Object.toString for
        // each element.
        return "ForecastAqiV2Model{" +
                "success=" + success +
                ", status='" + status + '\'' +
                ", version=" + version +
                ", data=" + data +
                '}';
    }
    
    public static final Creator< ForecastAqiV2Model > CREATOR =
            new Creator< ForecastAqiV2Model >() {
                @Override
                public ForecastAqiV2Model createFromParcel(Parcel in) {
                    return new ForecastAqiV2Model(in);
                }

                @Override
                public ForecastAqiV2Model[] newArray(int size) {
                    return new ForecastAqiV2Model[size];
                }
            };

    public List< AqiV2Model.DataBean > getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public int getVersion() {
        return version;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List< AqiV2Model.DataBean > data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setVersion(int version) {
        this.version = version;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.success ? (byte)1 : (byte)0);
        dest.writeString(this.status);
        dest.writeInt(this.version);
        // writeTypedList stores each DataBean's fields without class names, and a null list as a
        // -1 count.
        dest.writeTypedList(this.data);
    }
    
    public ForecastAqiV2Model() {
    }
    
    protected ForecastAqiV2Model(Parcel in) {
        this.success = in.readByte() != 0;
        this.status = in.readString();
        this.version = in.readInt();
        // createTypedArrayList needs DataBean.CREATOR because the stored elements carry no class
        // name, and it returns null for a list written as null.
        this.data = in.createTypedArrayList(AqiV2Model.DataBean.CREATOR);
    }
}
