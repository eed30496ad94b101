/*
 * Holds one air-quality response: an envelope with success, status and version around a DataBean,
 * which carries the reading and its list of PollutantsBean entries, each with a nested
 * ConcentrationBean. Gson fills the fields from the JSON keys named in @SerializedName. All four
 * classes implement Parcelable, and each writeToParcel is paired with a protected Parcel
 * constructor that reads the same fields in the same order. DataBean's per-pollutant getters scan
 * the pollutants list by type, and toString builds its summary through those getters.
 */
package com.wm.weather.accuapi;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level envelope; only data holds the reading, and it stays null when the JSON has no "data"
 * key.
 */
public class AqiV2Model implements Parcelable {

    
    /**
     * Envelope fields, bound by Gson to the JSON keys "success", "status" and "version".
     */
    @SerializedName("success")
    private boolean success;
    
    @SerializedName("status")
    private String status;
    
    @SerializedName("version")
    private int version;
    
    /**
     * A single reading; ForecastAqiV2Model reuses DataBean as a list element for the same shape.
     */
    @SerializedName("data")
    private DataBean data;
    
    /**
     * Rebuilds an AqiV2Model through the protected Parcel constructor, so that constructor's read
     * order must track writeToParcel.
     */
    public static final Creator< AqiV2Model > CREATOR =
            new Creator< AqiV2Model >() {
                @Override
                public AqiV2Model createFromParcel(Parcel in) {
                    return new AqiV2Model(in);
                }

                @Override
                public AqiV2Model[] newArray(int size) {
                    return new AqiV2Model[size];
                }
            };

    public DataBean getData() {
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

    public void setData(DataBean data) {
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
    
    /**
     * No-arg constructor that Gson can use before setting the fields reflectively.
     */
    public AqiV2Model() {
    }

    @NonNull
    @Override
    public String toString() {
        // Reads the six pollutants through DataBean's type lookups and calls toString on each, so
        // a null data or any pollutant type absent from the list throws, and the catch takes over.
        try {
            return "AqiV2Model:"
                    + "date:" + getData().date + "\n"
                    + "overallIndex:" + getData().overallIndex + "\n"
                    + "overallPlumeLabsIndex:" + getData().overallPlumeLabsIndex + "\n"
                    + "dominantPollutant:" + getData().getDominantPollutant() + "\n"
                    + "category:" + getData().getCategory() + "\n"
                    + "categoryColor:" + getData().getCategoryColor() + "\n"
                    + "hazardStatement:" + getData().getHazardStatement() + "\n"
                    + "pollutants:["
                    + "PM2_5:" + getData().getPM2_5().toString()
                    + "PM10:" + getData().getPM10().toString()
                    + "CO:" + getData().getCO().toString()
                    + "NO2:" + getData().getNO2().toString()
                    + "SO2:" + getData().getSO2().toString()
                    + "O3:" + getData().getO3().toString()
                    + "]\n".toString();
        } catch (Exception exception) {
            // Fallback output is the category alone, or the text "null" when data itself is null.
            exception.printStackTrace();
            return "AqiV2Model:" + (getData() != null ? getData().category : null);
        }
        
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A boolean is written as one byte, 1 or 0; the constructor turns it back with readByte()
        // != 0.
        dest.writeByte(this.success ? (byte)1 : (byte)0);
        dest.writeString(this.status);
        dest.writeInt(this.version);
        // writeParcelable records the class name before the contents, or a null marker, so a null
        // data reads back as null.
        dest.writeParcelable(this.data, flags);
    }
    
    /**
     * Must read exactly the fields that writeToParcel writes, in its order (byte, string, int,
     * parcelable), or every later field is read from the wrong offset.
     */
    protected AqiV2Model(Parcel in) {
        this.success = in.readByte() != 0;
        this.status = in.readString();
        this.version = in.readInt();
        // DataBean's class loader lets readParcelable resolve the class name that writeParcelable
        // stored.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }
    
    /**
     * One air-quality reading: overall indexes, category texts and the list of individual
     * pollutants.
     */
    public static class DataBean implements Parcelable {
        
        @SerializedName("date")
        private String date;
        
        @SerializedName("epochDate")
        private int epochDate;
        
        @SerializedName("overallIndex")
        private double overallIndex;
        
        @SerializedName("overallPlumeLabsIndex")
        private double overallPlumeLabsIndex;
        
        @SerializedName("dominantPollutant")
        private String dominantPollutant;
        
        @SerializedName("category")
        private String category;
        
        @SerializedName("categoryColor")
        private String categoryColor;
        
        @SerializedName("hazardStatement")
        private String hazardStatement;
        
        @SerializedName("link")
        private String link;
        
        /**
         * Raw list from JSON; getCO, getNO2, getO3, getPM10, getPM2_5 and getSO2 each search it by
         * the pollutant's type string.
         */
        @SerializedName("pollutants")
        private List< PollutantsBean > pollutants;
        
        /**
         * Also passed to createTypedArrayList in ForecastAqiV2Model to rebuild each list element.
         */
        public static final Creator< DataBean > CREATOR =
                new Creator< DataBean >() {
                    @Override
                    public DataBean createFromParcel(Parcel in) {
                        return new DataBean(in);
                    }

                    @Override
                    public DataBean[] newArray(int size) {
                        return new DataBean[size];
                    }
                };

        /**
         * Linear scan of pollutants that returns the first entry whose type equals "CO", ignoring
         * case.
         */
        public PollutantsBean getCO() {
            
            // A null or empty list skips the loop, and the method returns null, as it does when no
            // entry matches.
            if (pollutants != null && !pollutants.isEmpty()) {
                for (PollutantsBean bean : pollutants) {
                    // The constant goes first, so an entry with a null type gives false instead of
                    // throwing; with duplicate "CO" entries only the earliest is returned.
                    if ("CO".equalsIgnoreCase(bean.getType())) {
                        return bean;
                    }
                }
                
            }
            return null;
        }

        public String getCategory() {
            return category;
        }

        public String getCategoryColor() {
            return categoryColor;
        }

        public String getDate() {
            return date;
        }

        public String getDominantPollutant() {
            return dominantPollutant;
        }

        public int getEpochDate() {
            return epochDate;
        }

        public String getHazardStatement() {
            return hazardStatement;
        }

        public String getLink() {
            return link;
        }

        /**
         * Same scan as getCO with the key "NO2"; null when absent.
         */
        public PollutantsBean getNO2() {
            if (pollutants != null && !pollutants.isEmpty()) {
                for (PollutantsBean bean : pollutants) {
                    if ("NO2".equalsIgnoreCase(bean.getType())) {
                        return bean;
                    }
                }
            }
            return null;
        }

        /**
         * Same scan with "O3"; "o3" matches too, since the comparison ignores case.
         */
        public PollutantsBean getO3() {
            if (pollutants != null && !pollutants.isEmpty()) {
                for (PollutantsBean bean : pollutants) {
                    if ("O3".equalsIgnoreCase(bean.getType())) {
                        return bean;
                    }
                }
            }
            return null;
        }

        public double getOverallIndex() {
            return overallIndex;
        }

        public double getOverallPlumeLabsIndex() {
            return overallPlumeLabsIndex;
        }

        /**
         * Same scan with "PM10"; the first match wins.
         */
        public PollutantsBean getPM10() {
            if (pollutants != null && !pollutants.isEmpty()) {
                for (PollutantsBean bean : pollutants) {
                    if ("PM10".equalsIgnoreCase(bean.getType())) {
                        return bean;
                    }
                }
            }
            return null;
        }

        /**
         * Matches the literal type "PM2_5" ignoring case, so "pm2_5" is found but a spelling such
         * as "PM2.5" returns null.
         */
        public PollutantsBean getPM2_5() {
            if (pollutants != null && !pollutants.isEmpty()) {
                for (PollutantsBean bean : pollutants) {
                    if ("PM2_5".equalsIgnoreCase(bean.getType())) {
                        return bean;
                    }
                }
            }
            return null;
        }

        public List< PollutantsBean > getPollutants() {
            return pollutants;
        }

        /**
         * Same scan with "SO2"; null when the list is null, empty or has no such type.
         */
        public PollutantsBean getSO2() {
            if (pollutants != null && !pollutants.isEmpty()) {
                for (PollutantsBean bean : pollutants) {
                    if ("SO2".equalsIgnoreCase(bean.getType())) {
                        return bean;
                    }
                }
            }
            return null;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setCategoryColor(String categoryColor) {
            this.categoryColor = categoryColor;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDominantPollutant(String dominantPollutant) {
            this.dominantPollutant = dominantPollutant;
        }

        public void setEpochDate(int epochDate) {
            this.epochDate = epochDate;
        }

        public void setHazardStatement(String hazardStatement) {
            this.hazardStatement = hazardStatement;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setOverallIndex(double overallIndex) {
            this.overallIndex = overallIndex;
        }

        public void setOverallPlumeLabsIndex(double overallPlumeLabsIndex) {
            this.overallPlumeLabsIndex = overallPlumeLabsIndex;
        }

        public void setPollutants(List< PollutantsBean > pollutants) {
            this.pollutants = pollutants;
        }
        
        /**
         * No-arg constructor for Gson and for callers that build a DataBean through the setters.
         */
        public DataBean() {
        }
        
        @Override
        public int describeContents() {
            return 0;
        }
        
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Field order here defines the parcel layout: date, epochDate, two doubles, five
            // strings, then the list; the Parcel constructor reads it back in this sequence.
            dest.writeString(this.date);
            dest.writeInt(this.epochDate);
            dest.writeDouble(this.overallIndex);
            dest.writeDouble(this.overallPlumeLabsIndex);
            dest.writeString(this.dominantPollutant);
            dest.writeString(this.category);
            dest.writeString(this.categoryColor);
            dest.writeString(this.hazardStatement);
            dest.writeString(this.link);
            // writeTypedList writes each element's fields without a class name, and a null list as
            // a -1 count, which createTypedArrayList turns back into null.
            dest.writeTypedList(this.pollutants);
        }
        
        protected DataBean(Parcel in) {
            this.date = in.readString();
            this.epochDate = in.readInt();
            this.overallIndex = in.readDouble();
            this.overallPlumeLabsIndex = in.readDouble();
            this.dominantPollutant = in.readString();
            this.category = in.readString();
            this.categoryColor = in.readString();
            this.hazardStatement = in.readString();
            this.link = in.readString();
            // Needs PollutantsBean.CREATOR because the typed list stores no class names.
            this.pollutants = in.createTypedArrayList(PollutantsBean.CREATOR);
        }
        
        /**
         * One pollutant entry; its type is the key that DataBean's getters compare against.
         */
        public static class PollutantsBean implements Parcelable {
    
            @SerializedName("type")
            private String type;
    
            @SerializedName("name")
            private String name;
    
            @SerializedName("index")
            private double index;
    
            @SerializedName("plumeLabsIndex")
            private double plumeLabsIndex;
    
            /**
             * Nested value and unit of the measured concentration.
             */
            @SerializedName("concentration")
            private ConcentrationBean concentration;
    
            @SerializedName("source")
            private String source;
            
            /**
             * Used by DataBean's createTypedArrayList for each list element.
             */
            public static final Creator< PollutantsBean > CREATOR =
                    new Creator< PollutantsBean >() {
                        @Override
                        public PollutantsBean createFromParcel(Parcel in) {
                            return new PollutantsBean(in);
                        }
                
                        @Override
                        public PollutantsBean[] newArray(int size) {
                            return new PollutantsBean[size];
                        }
                    };

            public PollutantsBean() {
            }

            public ConcentrationBean getConcentration() {
                return concentration;
            }

            public double getIndex() {
                return index;
            }

            public String getName() {
                return name;
            }

            public double getPlumeLabsIndex() {
                return plumeLabsIndex;
            }

            public String getSource() {
                return source;
            }

            public String getType() {
                return type;
            }

            public void setConcentration(ConcentrationBean concentration) {
                this.concentration = concentration;
            }

            public void setIndex(double index) {
                this.index = index;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPlumeLabsIndex(double plumeLabsIndex) {
                this.plumeLabsIndex = plumeLabsIndex;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setType(String type) {
                this.type = type;
            }
    
            @Override
            public int describeContents() {
                return 0;
            }
    
            @NonNull
            @Override
            public String toString() {
                // Calls concentration.toString() directly, so a PollutantsBean without a
                // concentration throws here; AqiV2Model.toString catches that case and falls back.
                return "Pollutant:\n"
                        + "type:" + type + "\n"
                        + "name:" + name + "\n"
                        + "index:" + index + "\n"
                        + "plumeLabsIndex" + plumeLabsIndex + "\n"
                        + "source" + source + "\n"
                        + "concentration:" + concentration.toString() + "\n";
            }
            
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Layout: two strings, two doubles, the concentration as a parcelable, then
                // source; the Parcel constructor mirrors this order.
                dest.writeString(this.type);
                dest.writeString(this.name);
                dest.writeDouble(this.index);
                dest.writeDouble(this.plumeLabsIndex);
                dest.writeParcelable(this.concentration, flags);
                dest.writeString(this.source);
            }
            
            protected PollutantsBean(Parcel in) {
                this.type = in.readString();
                this.name = in.readString();
                this.index = in.readDouble();
                this.plumeLabsIndex = in.readDouble();
                // ConcentrationBean's class loader resolves the class name that writeParcelable
                // stored.
                this.concentration = in.readParcelable(ConcentrationBean.class.getClassLoader());
                this.source = in.readString();
            }
    
            /**
             * Concentration of one pollutant: a numeric value, a unit text and an integer unit
             * type.
             */
            public static class ConcentrationBean implements Parcelable {
        
                @SerializedName("value")
                private double value;
        
                @SerializedName("unit")
                private String unit;
        
                @SerializedName("unitType")
                private int unitType;
        
                public static final Creator< ConcentrationBean > CREATOR =
                        new Creator< ConcentrationBean >() {
                            @Override
                            public ConcentrationBean createFromParcel(Parcel in) {
                                return new ConcentrationBean(in);
                            }
                    
                            @Override
                            public ConcentrationBean[] newArray(int size) {
                                return new ConcentrationBean[size];
                            }
                        };

                public String getUnit() {
                    return unit;
                }

                public int getUnitType() {
                    return unitType;
                }

                public double getValue() {
                    return value;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public void setUnitType(int unitType) {
                    this.unitType = unitType;
                }

                public void setValue(double value) {
                    this.value = value;
                }
        
                @NonNull
                @Override
                public String toString() {
                    return "Concentration:\n"
                            + "value:" + value + "\n"
                            + "unit" + unit + "\n"
                            + "unitType" + unitType + "\n";
                }
        
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Order is double, string, int; the Parcel constructor reads the same
                    // sequence.
                    dest.writeDouble(this.value);
                    dest.writeString(this.unit);
                    dest.writeInt(this.unitType);
                }
        
                public ConcentrationBean() {
                }
        
                protected ConcentrationBean(Parcel in) {
                    this.value = in.readDouble();
                    this.unit = in.readString();
                    this.unitType = in.readInt();
                }
        
                @Override
                public int describeContents() {
                    return 0;
                }
            }
        }
    }
}
