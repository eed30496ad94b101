/*
 * Handles a choice in a city card's popup menu. Removal takes the city out of the adapter's list
 * and tells the adapter's listener. Set-default only passes the city on to that listener.
 */
package com.quaronia.accurate.weather.ui.setting;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.weather.ZWeather.R;
import com.wm.weather.accuapi.location.CityModel;

class CityMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    final DrawerLocationFragment.CityAdapter adapter;
    final CityModel cityModel;

    CityMenuItemListener(final DrawerLocationFragment.CityAdapter adapter,
                         final CityModel cityModel) {
        this.adapter = adapter;
        this.cityModel = cityModel;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.table_menu_remove:
                // Removal is refused when only one city is left, so this menu can never empty the
                // list. The same check skips it when no listener or item list is set.
                if (adapter.listener != null && adapter.items != null && adapter.items.size() > 1) {
                    int position = adapter.getPosition(cityModel);
                    adapter.notifyItemRemoved(position);
                    adapter.items.remove(position);
                    adapter.notifyDataSetChanged();
                    adapter.listener.onCityRemoved(cityModel);
                }
                break;
            case R.id.table_menu_set_default:
                if (adapter.listener != null) {
                    adapter.listener.onSetDefaultCity(cityModel);
                }
                break;
        }
        // Returning true marks every click as handled, including menu ids that match neither case.
        return true;
    }
}
