/*
 * Builds the main weather screen's fixed list of twelve cards. getItemViewType maps each position
 * to a card type, and createLifecycleViewHolder turns that type into a holder. Most card types go
 * through createHolder, which inflates the layout with the shared binding component and picks the
 * holder's constructor by reflection. The other card types are built by hand with only the
 * view-model data they use. Every holder gets its data from the single MainViewModel given to the
 * constructor, since onBindViewHolder binds nothing per position.
 */
package com.quaronia.accurate.weather.ui.main;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.ui.common.LifecycleAdapter;
import com.quaronia.accurate.weather.ui.common.LifecycleViewHolder;
import com.quaronia.accurate.weather.ui.main.cards.AdMainWallHolder;
import com.quaronia.accurate.weather.ui.main.cards.AdWall2Holder;
import com.quaronia.accurate.weather.ui.main.cards.AqiCardHolder;
import com.quaronia.accurate.weather.ui.main.cards.BaseMainCardHolder;
import com.quaronia.accurate.weather.ui.main.cards.CurrentDetailsViewHolder;
import com.quaronia.accurate.weather.ui.main.cards.CurrentWeatherHolder;
import com.quaronia.accurate.weather.ui.main.cards.DailyForecastViewHolder;
import com.quaronia.accurate.weather.ui.main.cards.HourlyForecastViewHolder;
import com.quaronia.accurate.weather.ui.main.cards.IndicesViewHolder;
import com.quaronia.accurate.weather.ui.main.cards.RadarViewHolder;
import com.quaronia.accurate.weather.ui.main.cards.SolitaireViewHolder;
import com.quaronia.accurate.weather.ui.main.cards.SunMoonViewHolder;
import com.quaronia.accurate.weather.ui.main.cards.WindPressureCard;
import com.weather.ZWeather.R;

import java.lang.reflect.Constructor;

public class WeatherAdapter extends LifecycleAdapter<LifecycleViewHolder> {
    /**
     * View type values passed from getItemViewType to createLifecycleViewHolder. Their numbers do
     * not follow the card order: for example, position 2 yields 7 (main-wall ad) and position 7
     * yields 11 (AQI).
     */
    private static final int VIEW_TYPE_CURRENT = 0;
    private static final int VIEW_TYPE_HOURLY = 1;
    private static final int VIEW_TYPE_DAILY = 2;
    private static final int VIEW_TYPE_DETAIL = 3;
    private static final int VIEW_TYPE_SUN_MOON = 4;
    private static final int VIEW_TYPE_WIND = 5;
    private static final int VIEW_TYPE_RADAR = 6;
    private static final int VIEW_TYPE_AD_MAIN_WALL = 7;
    private static final int VIEW_TYPE_AD_WALL2 = 8;
    public static final int VIEW_TYPE_OUTDOOR = 9;
    public static final int VIEW_TYPE_REC_ITEM = 10;
    private static final int VIEW_TYPE_AQI = 11;

    /**
     * Used as the item count, one item for each position 0 to 11 in getItemViewType. It is not the
     * number of view type constants.
     */
    private static final int VIEW_TYPE_COUNT = 12;

    /**
     * Shared source of data for all cards. createHolder and the radar card receive it whole, the
     * two ad cards receive only its theme data, and the outdoor card receives only its indices
     * data.
     */
    private final MainViewModel viewModel;
    /**
     * Passed only to inflations done in createHolder; the holders inflated directly in the switch
     * bind without it.
     */
    private final DataBindingComponent dataBindingComponent;

    WeatherAdapter(MainViewModel viewModel,
                   DataBindingComponent dataBindingComponent) {
        this.viewModel = viewModel;
        this.dataBindingComponent = dataBindingComponent;
    }



    @Override
    public void onBindViewHolder(LifecycleViewHolder holder, int position) {
    }

    @NonNull
    @Override
    protected LifecycleViewHolder createLifecycleViewHolder(ViewGroup parent, int viewType) {
        // Seven of the twelve types go through createHolder. The radar, both ad walls, outdoor and
        // rec-item cards inflate their layout here and call the holder's constructor directly,
        // each with its own argument list.
        switch (viewType) {
            case VIEW_TYPE_CURRENT:
                return createHolder(CurrentWeatherHolder.class, parent, R.layout.holder_weather_current);
            case VIEW_TYPE_HOURLY:
                return createHolder(HourlyForecastViewHolder.class, parent, R.layout.holder_weather_hourly);
            case VIEW_TYPE_DAILY:
                return createHolder(DailyForecastViewHolder.class, parent, R.layout.holder_weather_daily);
            case VIEW_TYPE_DETAIL:
                return createHolder(CurrentDetailsViewHolder.class, parent, R.layout.holder_weather_detail);
            case VIEW_TYPE_SUN_MOON:
                return createHolder(SunMoonViewHolder.class, parent, R.layout.holder_weather_sun_moon);
            case VIEW_TYPE_WIND:
                return createHolder(WindPressureCard.class, parent, R.layout.holder_weather_wind);
            case VIEW_TYPE_RADAR:
                return new RadarViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.holder_radar_map, parent, false), viewModel);
            case VIEW_TYPE_AD_MAIN_WALL:
                return new AdMainWallHolder(viewModel.getThemeData(), DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.holder_ad_main_wall, parent, false));
            case VIEW_TYPE_AD_WALL2:
                return new AdWall2Holder(viewModel.getThemeData(), DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.holder_ad_wall2, parent, false));
            case VIEW_TYPE_OUTDOOR:
                return new IndicesViewHolder(viewModel.getIndicesData(), DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.holder_outdoor, parent, false));
            case VIEW_TYPE_AQI:
                return createHolder(AqiCardHolder.class, parent, R.layout.holder_aqiv2);

            case VIEW_TYPE_REC_ITEM:
                return new SolitaireViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.holder_rec_item, parent, false));
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed card order: current, hourly, main-wall ad, daily, details, second ad wall, wind,
        // AQI, radar, sun/moon, outdoor, rec item. getItemCount returns 12, so only positions 0 to
        // 11 reach this switch; the super fallback covers any other value.
        switch (position) {
            case 0:
                return VIEW_TYPE_CURRENT;
            case 1:
                return VIEW_TYPE_HOURLY;
            case 2:
                return VIEW_TYPE_AD_MAIN_WALL;
            case 3:
                return VIEW_TYPE_DAILY;
            case 4:
                return VIEW_TYPE_DETAIL;
            case 5:
                return VIEW_TYPE_AD_WALL2;
            case 6:
                return VIEW_TYPE_WIND;
            case 7:
                return VIEW_TYPE_AQI;
            case 8:
                return VIEW_TYPE_RADAR;
            case 9:
                return VIEW_TYPE_SUN_MOON;
            case 10:
                return VIEW_TYPE_OUTDOOR;
            case 11:
                return VIEW_TYPE_REC_ITEM;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @NonNull
    private <T extends BaseMainCardHolder> T createHolder(Class<T> tClass, ViewGroup container, @LayoutRes int layoutRes) {
        // The binding is inflated with dataBindingComponent before reflection runs, so the holder
        // receives a ready binding whose adapters come from that component.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), layoutRes,
                container, false, dataBindingComponent);
        try {
            // Data binding returns the generated implementation class, which is a subclass of the
            // layout's binding class, and getSuperclass yields that binding class. Each holder
            // therefore needs a public constructor taking (MainViewModel, its layout's binding
            // class). getConstructor only finds public constructors.
            Constructor<T> constructor = tClass.getConstructor(MainViewModel.class, dataBinding.getClass().getSuperclass());
            return constructor.newInstance(viewModel, dataBinding);
        } catch (Exception e) {
            // Any reflection failure becomes a NullPointerException naming the holder class. This
            // covers a missing or inaccessible constructor and an exception thrown inside it.
            throw new NullPointerException("can't instance this holder:" + tClass.getSimpleName());
        }
    }
}
