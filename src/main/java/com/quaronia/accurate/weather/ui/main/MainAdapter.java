/*
 * Builds the fixed sequence of cards on the main weather screen as a RecyclerView adapter.
 * getItemCount reports 15 rows, getItemViewType gives each row position its own view type, and
 * createLifecycleViewHolder turns that type into a holder whose layout is inflated through data
 * binding. Holders are built either reflectively by createHolder, which hands them the shared
 * WeatherViewModel and the binding, or directly with one value read from the view model at
 * creation time. Binding a position does nothing here, so each holder shows only what it received
 * when it was created.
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

import com.quaronia.accurate.weather.databinding.HolderAdWall3Binding;
import com.quaronia.accurate.weather.databinding.HolderOutdoorBinding;
import com.quaronia.accurate.weather.databinding.HolderRadarMapBinding;
import com.quaronia.accurate.weather.databinding.HolderRecItemBinding;
import com.quaronia.accurate.weather.databinding.HolderAdMainWallBinding;
import com.quaronia.accurate.weather.databinding.HolderAdWall2Binding;
import com.quaronia.accurate.weather.ui.common.LifecycleAdapter;
import com.quaronia.accurate.weather.ui.common.LifecycleViewHolder;
import com.quaronia.accurate.weather.ui.main.holder.IndicesCardHolder;
import com.quaronia.accurate.weather.ui.main.holder.DailyForecastCardHolder;
import com.quaronia.accurate.weather.ui.main.holder.AdWallHolder;
import com.quaronia.accurate.weather.ui.main.holder.AqiCardHolder;
import com.quaronia.accurate.weather.ui.main.holder.AdWallHolder2;
import com.quaronia.accurate.weather.ui.main.holder.WeatherDetailHolder;
import com.quaronia.accurate.weather.ui.main.holder.AdWallHolder3;
import com.quaronia.accurate.weather.ui.main.holder.HourlyForecastHolder;
import com.quaronia.accurate.weather.ui.main.holder.DailyForecastHolder;
import com.quaronia.accurate.weather.ui.main.holder.HurricaneHolder;
import com.quaronia.accurate.weather.ui.main.holder.AllergyHolder;
import com.quaronia.accurate.weather.ui.main.holder.CurrentConditionHolder;
import com.quaronia.accurate.weather.ui.main.holder.WeatherOverviewHolder;
import com.quaronia.accurate.weather.ui.main.holder.IndexLevelHolder;
import com.quaronia.accurate.weather.ui.main.holder.RadarCardHolder;
import com.quaronia.accurate.weather.ui.main.holder.SolitairePromoHolder;
import com.quaronia.accurate.weather.ui.main.holder.BaseBindingHolder;
import com.weather.ZWeather.R;

public class MainAdapter extends LifecycleAdapter<LifecycleViewHolder> {

	/**
	 * View-type keys returned by getItemViewType and matched in createLifecycleViewHolder; no two
	 * rows share a key, so a recycled holder is reused only for the row that produced it.
	 */
	private static final int CURRENT_WEATHER_VIEW_TYPE = 0;
	private static final int HOURLY_VIEW_TYPE = 1;
	private static final int DAILY_VIEW_TYPE = 2;
	private static final int DETAIL_VIEW_TYPE = 3;
	private static final int SUN_MOON_VIEW_TYPE = 4;
	private static final int WIND_VIEW_TYPE = 5;
	private static final int RADAR_MAP_VIEW_TYPE = 6;
	private static final int AD_MAIN_WALL_VIEW_TYPE = 7;
	private static final int AD_WALL2_VIEW_TYPE = 8;
	public static final int OUTDOOR_VIEW_TYPE = 9;
	public static final int REC_ITEM_VIEW_TYPE = 10;
	private static final int AQI_VIEW_TYPE = 11;
	private static final int INDICES_VIEW_TYPE = 12;
	/**
	 * Declared as char, yet valid as int case labels and int return values because char widens to
	 * int; 13 and 14 compare equal to the int view types passed in.
	 */
	public static final char HURRICANE_VIEW_TYPE = 13;
	public static final char ALLERGY_VIEW_TYPE = 14;
	private static final int AD_WALL3_VIEW_TYPE = 15;
	private static final int AD_WALL3_ALIAS_VIEW_TYPE = 15;

	/**
	 * Shared by all holders: passed whole to reflectively built holders, and queried for location,
	 * unit system or index when the others are built.
	 */
	private final WeatherViewModel viewModel;
	/**
	 * Used only in createHolder's inflation; holders built directly in createLifecycleViewHolder
	 * are inflated without it.
	 */
	private final DataBindingComponent bindingComponent;

	MainAdapter(WeatherViewModel viewModel, DataBindingComponent bindingComponent) {
		this.viewModel = viewModel;
		this.bindingComponent = bindingComponent;
	}

	// Instantiates the holder reflectively through its (WeatherViewModel, binding) constructor.
	@NonNull
	private <T extends BaseBindingHolder> T createHolder(Class<T> holderCls, ViewGroup parent, @LayoutRes int layoutId) {
		// Inflates without attaching to parent (false), so RecyclerView adds the view itself; the
		// binding component supplies binding adapters for this layout.
		ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false, bindingComponent);
		T holder = null;
		try {
			// The binding may be the declared binding type or a subclass of it, so the holder's
			// one public (WeatherViewModel, declared binding) constructor is used.
			holder = (T) holderCls.getConstructors()[0].newInstance(viewModel, binding);
		} catch (Exception e) {
			// Any reflection failure, such as no public constructor or arguments that do not match
			// its parameters, becomes a NullPointerException naming the holder class, so the fault
			// shows up when the view is created.
			throw new NullPointerException("can't instance this holder:" + holderCls.getSimpleName());
		}
		return holder;
	}

	/**
	 * Left empty: nothing here updates a holder when it is bound to a position, including when a
	 * recycled holder is bound again.
	 */
	@Override
	public void onBindViewHolder(LifecycleViewHolder holder, int position) {

	}

	@NonNull
	@Override
	protected LifecycleViewHolder createLifecycleViewHolder(ViewGroup parent, int viewType) {
		// Example: position 7 maps to HURRICANE_VIEW_TYPE (13), which lands on the reflective path
		// and yields a HurricaneHolder over holder_hurricane.
		switch (viewType) {
			case CURRENT_WEATHER_VIEW_TYPE:
				return createHolder(WeatherOverviewHolder.class, parent, R.layout.holder_weather_current);
			case HOURLY_VIEW_TYPE:
				return createHolder(HourlyForecastHolder.class, parent, R.layout.holder_weather_hourly);
			case DAILY_VIEW_TYPE:
				return createHolder(DailyForecastCardHolder.class, parent, R.layout.holder_weather_daily);
			case DETAIL_VIEW_TYPE:
				return createHolder(WeatherDetailHolder.class, parent, R.layout.holder_weather_detail);
			case SUN_MOON_VIEW_TYPE:
				return createHolder(DailyForecastHolder.class, parent, R.layout.holder_weather_sun_moon);
			case WIND_VIEW_TYPE:
				return createHolder(CurrentConditionHolder.class, parent, R.layout.holder_weather_wind);
			case RADAR_MAP_VIEW_TYPE:
				// Radar, ad-wall, outdoor and promo holders take explicit constructor arguments,
				// so they are built directly; each cast assumes the layout generates the named
				// binding class.
				return new RadarCardHolder(
						(HolderRadarMapBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.holder_radar_map, parent, false),
						viewModel.getLocation());
			case AD_MAIN_WALL_VIEW_TYPE:
				return new AdWallHolder(viewModel.getUnitSystem(), (HolderAdMainWallBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.holder_ad_main_wall, parent, false));
			case AD_WALL2_VIEW_TYPE:
				return new AdWallHolder2(viewModel.getUnitSystem(), (HolderAdWall2Binding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.holder_ad_wall2, parent, false));
			case OUTDOOR_VIEW_TYPE:
				// The getIndexTwo value is read here, when the holder is created, not on each
				// bind.
				return new IndexLevelHolder(viewModel.getIndexTwo(), (HolderOutdoorBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.holder_outdoor, parent, false));
			case REC_ITEM_VIEW_TYPE:
				return new SolitairePromoHolder((HolderRecItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.holder_rec_item, parent, false));
			case AQI_VIEW_TYPE:
				return createHolder(AqiCardHolder.class, parent, R.layout.holder_aqiv2);
			case INDICES_VIEW_TYPE:
				return createHolder(IndicesCardHolder.class, parent, R.layout.holder_indices);
			case HURRICANE_VIEW_TYPE:
				return createHolder(HurricaneHolder.class, parent, R.layout.holder_hurricane);
			case ALLERGY_VIEW_TYPE:
				return createHolder(AllergyHolder.class, parent, R.layout.holder_allergy);
			case AD_WALL3_VIEW_TYPE:
				return new AdWallHolder3(viewModel.getUnitSystem(), (HolderAdWall3Binding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.holder_ad_wall3, parent, false));
			default:
				return null;
		}
	}

	@Override
	public int getItemCount() {
		// Fixed at 15 to match positions 0 through 14 in getItemViewType; adding a row means
		// changing both.
		return 15;
	}

	@Override
	public int getItemViewType(int position) {
		// Row order on screen: current conditions, main ad wall, hourly, daily, detail, second ad
		// wall, wind, hurricane, radar, AQI, third ad wall, sun and moon, promo, indices, allergy.
		switch (position) {
			case 0:
				return CURRENT_WEATHER_VIEW_TYPE;
			case 1:
				return AD_MAIN_WALL_VIEW_TYPE;
			case 2:
				return HOURLY_VIEW_TYPE;
			case 3:
				return DAILY_VIEW_TYPE;
			case 4:
				return DETAIL_VIEW_TYPE;
			case 5:
				return AD_WALL2_VIEW_TYPE;
			case 6:
				return WIND_VIEW_TYPE;
			case 7:
				return HURRICANE_VIEW_TYPE;
			case 8:
				return RADAR_MAP_VIEW_TYPE;
			case 9:
				return AQI_VIEW_TYPE;
			case 10:
				return AD_WALL3_VIEW_TYPE;
			case 11:
				return SUN_MOON_VIEW_TYPE;
			case 12:
				return REC_ITEM_VIEW_TYPE;
			case 13:
				return INDICES_VIEW_TYPE;
			case 14:
				return ALLERGY_VIEW_TYPE;
		}
		// Reached only for positions outside 0 to 14.
		return super.getItemViewType(position);
	}

	@Override
	public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
	}
}
