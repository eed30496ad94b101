/*
 * Handles clicks on a city card's popup menu. Remove takes the card's city out of the adapter list
 * and then reports it through the adapter's listener. Set default only forwards the city to that
 * listener. Both actions do nothing when the adapter has no listener.
 */
package com.quaronia.accurate.weather.ui.setting;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.weather.ZWeather.R;
import com.wm.weather.accuapi.location.CityModel;

class CityMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    final EditLocationFragment.CityAdapter adapter;
    final CityModel model;

    CityMenuClickListener(EditLocationFragment.CityAdapter adapter, CityModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.table_menu_remove:
                if (adapter.listener != null) {
                    if (adapter.items != null && adapter.items.size() > 1) { // only allow deleting item if there are more than 1 item
                        // The position is looked up before anything changes because both the
                        // removal notice and the list removal need it.
                        int position = adapter.getPosition(model);
                        adapter.notifyItemRemoved(position);
                        adapter.items.remove(position);
                        adapter.notifyDataSetChanged();
                        adapter.listener.onDelete(model);
                    }
                }
                break;
            case R.id.table_menu_set_default:
                if (adapter.listener != null) {
                    adapter.listener.onSetDefault(model);
                }
                break;
            default:
                break;
        }

        // Returns true for every item, including unknown ones, so the click always counts as
        // handled.
        return true;
    }
}
