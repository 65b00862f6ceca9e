package com.base.weatherlib.weather;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import eg.a_2;

import fg.p_2;
import fg.q_2;

/**
 * Supplies the activity's default view-model factory to the lazy holder.
 */
public final class WlWeatherActivity$ViewModelFactoryProvider extends q_2 implements a_2 {
    final ComponentActivity activity;

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Read at invoke time, not in the constructor, which keeps only the activity reference.
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        p_2.e(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

    public WlWeatherActivity$ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
    }
}
