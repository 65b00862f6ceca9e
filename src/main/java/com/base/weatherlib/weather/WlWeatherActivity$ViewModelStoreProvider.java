package com.base.weatherlib.weather;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import eg.a_2;

import fg.p_2;
import fg.q_2;

/**
 * Supplies the activity's ViewModelStore to the lazy holder.
 */
public final class WlWeatherActivity$ViewModelStoreProvider extends q_2 implements a_2 {
    final ComponentActivity activity;

    @Override
    public final ViewModelStore invoke() {
        // Read at invoke time, so building this provider never touches the store.
        ViewModelStore viewModelStore = activity.getViewModelStore();
        p_2.e(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

    public WlWeatherActivity$ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
    }
}
