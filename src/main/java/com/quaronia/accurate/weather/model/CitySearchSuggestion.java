/*
 * Search suggestion that wraps a CityModel. getBody composes "name - administrative/country",
 * styling each part with colour, size and, on Android P and later, a custom typeface span, and it
 * colours the first query.length() characters when a query is set. The return value is the
 * builder's toString(), which is the plain characters of the composed text. Only the CityModel is
 * parcelled, so a suggestion rebuilt through CREATOR has a null query.
 */
package com.quaronia.accurate.weather.model;

import android.os.Build;
import android.os.Parcel;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.util.CustomTypefaceSpan;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.util.TypefaceCache;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.location.CityModel;

public class CitySearchSuggestion implements SearchSuggestion {

    private CityModel cityModel;

    /**
     * Set only by the two-argument constructor and never written to a Parcel.
     */
    private String query;

    public CitySearchSuggestion(CityModel cityModel) {
        this.cityModel = cityModel;
    }

    @Override
    public String getBody() {
        // With no city model the body is the empty string.
        if (cityModel == null) {
            return "";
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // If the localized name is null, the text begins directly with " - ".
        if (cityModel.getLocalizedName() != null) {
            SpannableString nameSpanString = new SpannableString(cityModel.getLocalizedName());
            if (DisplayUtils.isSdkAtLeast(Build.VERSION_CODES.P)) {
                nameSpanString.setSpan(new CustomTypefaceSpan(TypefaceCache.getTypeface()), 0, nameSpanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // White, at 15 density-independent pixels, because the second argument of
            // AbsoluteSizeSpan is true.
            nameSpanString.setSpan(new ForegroundColorSpan(App.getInstance().getResources().getColor(R.color.white)), 0, nameSpanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            nameSpanString.setSpan(new AbsoluteSizeSpan(15, true), 0, nameSpanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(nameSpanString);
        }
        // Concatenation turns a null administrative or country name into the text "null"; for
        // example "Paris" in "Île-de-France", France gives "Paris - Île-de-France/France".
        SpannableString provinceSpanString = new SpannableString(" - " + cityModel.getAdministrativeName() + "/" + cityModel.getCountryName());
        if (DisplayUtils.isSdkAtLeast(Build.VERSION_CODES.P)) {
            provinceSpanString.setSpan(new CustomTypefaceSpan(TypefaceCache.getTypeface()), 0, provinceSpanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The trailing part is drawn smaller, at 13 dip, in the 50 percent colour.
        provinceSpanString.setSpan(new ForegroundColorSpan(App.getInstance().getResources().getColor(R.color.transparent_50p)), 0, provinceSpanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        provinceSpanString.setSpan(new AbsoluteSizeSpan(13, true), 0, provinceSpanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(provinceSpanString);
        // Colours the first query.length() characters of the whole text, capped at the length of
        // the built text.
        if (query != null) {
            // For example, query "par" over "Paris - Île-de-France/France" colours characters 0 to
            // 3. Math.min keeps the span end within the text, because setSpan throws when the end
            // passes the length.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(App.getInstance().getResources().getColor(R.color.blue_2facff)), 0, Math.min(query.length(), spannableStringBuilder.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder.toString();
    }

    public CityModel getCityModel() {
        return cityModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The query is not written, so it is lost across a Parcel round trip.
        dest.writeParcelable(this.cityModel, flags);
    }

    public CitySearchSuggestion(CityModel cityModel, String query) {
        this.cityModel = cityModel;
        this.query = query;
    }

    protected CitySearchSuggestion(Parcel in) {
        // Reads back the single value that writeToParcel wrote, using CityModel's class loader.
        this.cityModel = in.readParcelable(CityModel.class.getClassLoader());
    }

    /**
     * Required by Parcelable; it builds instances through the Parcel constructor.
     */
    public static final Creator<CitySearchSuggestion> CREATOR = new Creator<CitySearchSuggestion>() {
        @Override
        public CitySearchSuggestion createFromParcel(Parcel source) {
            return new CitySearchSuggestion(source);
        }

        @Override
        public CitySearchSuggestion[] newArray(int size) {
            return new CitySearchSuggestion[size];
        }
    };
}
