/*
 * Shows one Compose weather page whose data comes from WlWeatherViewModel. onCreate sets
 * showWeatherScreen as the content, and onResume calls refreshWeather on every resume.
 * showWeatherScreen reads the view model's today weather, weather info and city through f3_2.b and
 * passes their values down: the city to the top bar, today's Weather7D to the main card and the
 * sunrise/sunset card, and the whole WlWeatherBeanInfo to the seven-day report. The main and
 * sunrise/sunset cards swap in fixed defaults for null data. When $composer.y() is non-null, each
 * drawing method registers a block that calls it again through a public static forwarder with the
 * same arguments.
 */
package com.base.weatherlib.weather;

import a2.n1_2;
import a2.p1_2;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.lifecycle.ViewModelLazy;

import com.base.weatherlib.R;
import com.base.weatherlib.http.WeatherIconHelper;
import com.base.weatherlib.http.WlWeatherBeanInfo;

import com.gyf.immersionbar.ImmersionBar;

import eg.q_2;

import fg.f0_2;

import g1.o0_2;
import g1.s_2;

import h3.h_2;

import i1.e2_2;
import i1.f3_2;
import i1.l_2;
import i1.o2_2;
import i1.o_2;
import i1.p3_2;
import i1.q2_2;
import i1.u3_2;
import i1.w_2;

import java.util.Iterator;
import java.util.List;

import n2.b0_2;
import n2.t_2;

import o0.n0_2;

import rf.y_2;

import s0.c0_2;
import s0.d0_2;
import s0.e0_2;
import s0.g0_2;
import s0.v_2;

import sf.r_2;

import u1.i_2;

import viewmodel.WlWeatherViewModel;

/**
 * Holds no screen data of its own. Every drawing method reads only its arguments or the lazily
 * created view model, so all displayed values flow through WlWeatherViewModel.
 */
public final class WlWeatherActivity extends ComponentActivity {
    /**
     * Assigned once in the constructor and read only through getViewModel(). ViewModelLazy creates
     * the view model on the first getValue() call, not when the activity is constructed.
     */
    private final rf.f_2 viewModelLazy;

    /**
     * The three providers tie the view model to this activity's ViewModelStore, default factory
     * and default creation extras. The extras provider gets a null producer, so it always falls
     * back to the activity's own default extras.
     */
    public WlWeatherActivity() {
        WlWeatherActivity$ViewModelFactoryProvider factoryProducer = new WlWeatherActivity$ViewModelFactoryProvider(this);
        viewModelLazy = new ViewModelLazy(f0_2.b(WlWeatherViewModel.class), new WlWeatherActivity$ViewModelStoreProvider(this),
                factoryProducer, new WlWeatherActivity$CreationExtrasProvider(null, this));
    }

    /**
     * Passes its arguments to showWeatherMetric unchanged. WeatherMetricContent re-enters through
     * it with the icon, value and label it captured from the earlier call.
     */
    public static final void showWeatherMetricItem(WlWeatherActivity activity, int iconRes, String value, String label,
            l_2 composer, int changed) {
        activity.showWeatherMetric(iconRes, value, label, composer, changed);
    }

    /**
     * Passes its arguments to showWeatherScreen. It is used by onCreate's ActivityContent and by
     * the block registered at the end of showWeatherScreen.
     */
    public static final void showWeatherScreenStatic(WlWeatherActivity activity, l_2 composer, int changed) {
        activity.showWeatherScreen(composer, changed);
    }

    /**
     * Unwraps the today-weather holder for the page block. A null value passes through and reaches
     * the two cards, which fall back to their defaults.
     */
    public static final WlWeatherBeanInfo.Weather7D extractWeather7D(p3_2 state) {
        return readWeather7D(state);
    }

    /**
     * Unwraps the weather-info holder for the seven-day report. A null value is passed unchanged
     * down to getSevenDayItems.
     */
    public static final WlWeatherBeanInfo extractWeatherInfo(p3_2 state) {
        return readWeatherInfo(state);
    }

    /**
     * Unwraps the city holder for the top bar. The bar calls length() on the result, so the holder
     * must not contain null when the bar is drawn.
     */
    public static final String extractCity(p3_2 state) {
        return readCity(state);
    }

    /**
     * Lets CityClickAction reach the view model through this activity.
     */
    public static final WlWeatherViewModel viewModelOf(WlWeatherActivity activity) {
        return activity.getViewModel();
    }

    /**
     * The cast relies on the constructor having built ViewModelLazy for WlWeatherViewModel.class.
     * The first call creates the view model, and later calls return the instance ViewModelLazy has
     * cached.
     */
    private final WlWeatherViewModel getViewModel() {
        return (WlWeatherViewModel) viewModelLazy.getValue();
    }

    /**
     * Draws today's card as a box whose first child is the wl_ic_shun_main_1_1 resource. Its
     * second child is a column holding the weather icon, a temperature row, and a metrics row with
     * wind, pressure and humidity built by showWeatherMetric. The temperature row has the large
     * maximum beside a column with the description and the min-max range. weather may be null:
     * every text read has its own fixed default, but the icon lookup does not.
     */
    private final void showMainWeatherCard(WlWeatherBeanInfo.Weather7D weather, l_2 composer, int changed) {
        // The same key is passed to o_2.S just below, and the two values are kept equal.
        l_2 $composer = composer.q(-1905440925);
        if (o_2.G()) {
            o_2.S(-1905440925, changed, -1,
                    "com.base.weatherlib.weather.WlWeatherActivity.MainWeatherCard (WlWeatherActivity.kt:142)");
        }
        i_2.a_2 modifierCompanion = i_2.a_5;
        i_2 cardSize = SizeKt.i(SizeKt.h(modifierCompanion, 0.0F, 1, null), h_2.f(356));
        // horizontalPadding (20) is used both for the card's outer padding and for the detail
        // column's leading padding, so changing it moves both.
        float horizontalPadding = 20;
        i_2 cardModifier = PaddingKt.j(cardSize, h_2.f(horizontalPadding), 0.0F, 2, null);
        $composer.f(733328855);
        u1.c_2.a_2 alignment = u1.c_2.a;
        // Every layout in this class is emitted by the same sequence. It builds a policy, calls
        // f(-1323940314), reads the hash from i1.i_2.a and the locals from D(), and takes a
        // constructor from p2.g_2.h0. It then passes the policy and locals to u3_2.b and the hash
        // through the branch below. Copy the whole sequence when adding a layout.
        b0_2 boxPolicy = BoxKt.g(alignment.k(), false, $composer, 0);
        $composer.f(-1323940314);
        int hash = i1.i_2.a($composer, 0);
        w_2 locals = $composer.D();
        p2.g_2.a_2 nodeCompanion = p2.g_2.h0;
        eg.a_2 constructor = nodeCompanion.a();
        q_2 materialize = t_2.a(cardModifier);
        if (!($composer.w() instanceof i1.e_2)) {
            i1.i_2.c();
        }
        $composer.u();
        if ($composer.n()) {
            $composer.s(constructor);
        } else {
            $composer.F();
        }
        l_2 composer$iv = u3_2.a($composer);
        u3_2.b(composer$iv, boxPolicy, nodeCompanion.c());
        u3_2.b(composer$iv, locals, nodeCompanion.e());
        eg.p_2 setHash = nodeCompanion.b();
        // The hash goes to G and i only when n() is true or the value from g() differs from it. An
        // unchanged hash on a later pass skips both calls.
        if (composer$iv.n() || !fg.p_2.a(composer$iv.g(), hash)) {
            composer$iv.G(hash);
            composer$iv.i(hash, setHash);
        }
        // materialize runs after the policy, locals and hash are handed over. Children are emitted
        // only after it and the following f(2058660585), and they belong to this box until the
        // matching closing calls.
        materialize.invoke(q2_2.a(q2_2.b($composer)), $composer, 0);
        $composer.f(2058660585);
        s0.c_2 boxScope = BoxScopeInstance.a;
        // The resource is the box's first child and has no modifier, so the column added next is
        // the second child, placed by boxScope.b with alignment.c().
        g5.i_2.a(R.mipmap.wl_ic_shun_main_1_1, null, null, null, null, null, n2.f_2.a.b(), 0.0F, null, 0, $composer,
                1572912, 956);
        // The column is aligned within the card box, and its own children are placed by
        // alignment.i() and then individually by alignment.e().
        i_2 columnModifier = boxScope.b(modifierCompanion, alignment.c());
        $composer.f(-483455358);
        s0.b_2 arrangement = s0.b_2.a;
        b0_2 columnPolicy = s0.d_2.a(arrangement.g(), alignment.i(), $composer, 0);
        $composer.f(-1323940314);
        int hash2 = i1.i_2.a($composer, 0);
        w_2 locals2 = $composer.D();
        eg.a_2 constructor2 = nodeCompanion.a();
        q_2 materialize2 = t_2.a(columnModifier);
        if (!($composer.w() instanceof i1.e_2)) {
            i1.i_2.c();
        }
        $composer.u();
        if ($composer.n()) {
            $composer.s(constructor2);
        } else {
            $composer.F();
        }
        l_2 composer$iv2 = u3_2.a($composer);
        u3_2.b(composer$iv2, columnPolicy, nodeCompanion.c());
        u3_2.b(composer$iv2, locals2, nodeCompanion.e());
        eg.p_2 setHash2 = nodeCompanion.b();
        if (composer$iv2.n() || !fg.p_2.a(composer$iv2.g(), hash2)) {
            composer$iv2.G(hash2);
            composer$iv2.i(hash2, setHash2);
        }
        materialize2.invoke(q2_2.a(q2_2.b($composer)), $composer, 0);
        $composer.f(2058660585);
        s0.e_2 columnScope = s0.f_2.a;
        // getWeatherIcon receives null when weather is null, because the icon has no fixed default
        // here. The helper must therefore accept null. The same getTextDay() value also feeds the
        // description text below.
        g5.i_2.a(WeatherIconHelper.INSTANCE.getWeatherIcon(weather != null ? weather.getTextDay() : null), null,
                columnScope.b(SizeKt.i(SizeKt.r(modifierCompanion, h_2.f(198)), h_2.f(155)), alignment.e()), null, null,
                null, null, 0.0F, null, 0, $composer, 48, 1016);
        g0_2.a(SizeKt.i(modifierCompanion, h_2.f(6)), $composer, 6);
        i_2 temperatureRowModifier = columnScope.b(SizeKt.r(modifierCompanion, h_2.f(168)), alignment.e());
        s0.b_2.f_2 temperatureRowArrangement = arrangement.d();
        u1.c_2.c_3 temperatureRowAlignment = alignment.j();
        $composer.f(693286680);
        b0_2 temperatureRowPolicy = c0_2.a(temperatureRowArrangement, temperatureRowAlignment, $composer, 54);
        $composer.f(-1323940314);
        int hash3 = i1.i_2.a($composer, 0);
        w_2 locals3 = $composer.D();
        eg.a_2 constructor3 = nodeCompanion.a();
        q_2 materialize3 = t_2.a(temperatureRowModifier);
        if (!($composer.w() instanceof i1.e_2)) {
            i1.i_2.c();
        }
        $composer.u();
        if ($composer.n()) {
            $composer.s(constructor3);
        } else {
            $composer.F();
        }
        l_2 composer$iv3 = u3_2.a($composer);
        u3_2.b(composer$iv3, temperatureRowPolicy, nodeCompanion.c());
        u3_2.b(composer$iv3, locals3, nodeCompanion.e());
        eg.p_2 setHash3 = nodeCompanion.b();
        if (composer$iv3.n() || !fg.p_2.a(composer$iv3.g(), hash3)) {
            composer$iv3.G(hash3);
            composer$iv3.i(hash3, setHash3);
        }
        materialize3.invoke(q2_2.a(q2_2.b($composer)), $composer, 0);
        $composer.f(2058660585);
        e0_2 rowScope = e0_2.a;
        // maxTemperature is tempMax followed by a degree sign. getTempMax() of "31" gives "31°",
        // and a null weather or null tempMax gives "26°".
        StringBuilder builder = new StringBuilder();
        String tempMax;
        if (weather == null || (tempMax = weather.getTempMax()) == null) {
            tempMax = "26";
        }
        String maxTemperature = builder.append(tempMax).append('\u00b0').toString();
        n1_2.a_2 colorCompanion = n1_2.b;
        long maxTemperatureColor = colorCompanion.g();
        long maxTemperatureSize = h3.w_2.e(60);
        a3.p_2.a_2 fontWeights = a3.p_2.b;
        // The 60 and 84 passed through h3.w_2.e give this text its own size and line height.
        // fontWeights.b() is the same weight the description uses below.
        o0_2.b(maxTemperature, null, maxTemperatureColor, maxTemperatureSize, null, fontWeights.b(), null, 0L, null,
                null, h3.w_2.e(84), 0, false, 0, 0, null, null, $composer, 200064, 6, 130002);
        float detailTopPadding = h_2.f(22);
        i_2 detailModifier = PaddingKt.l(modifierCompanion, h_2.f(horizontalPadding), detailTopPadding, 0.0F, 0.0F, 12,
                null);
        $composer.f(-483455358);
        b0_2 detailPolicy = s0.d_2.a(arrangement.g(), alignment.i(), $composer, 0);
        $composer.f(-1323940314);
        int hash4 = i1.i_2.a($composer, 0);
        w_2 locals4 = $composer.D();
        eg.a_2 constructor4 = nodeCompanion.a();
        q_2 materialize4 = t_2.a(detailModifier);
        if (!($composer.w() instanceof i1.e_2)) {
            i1.i_2.c();
        }
        $composer.u();
        if ($composer.n()) {
            $composer.s(constructor4);
        } else {
            $composer.F();
        }
        l_2 composer$iv4 = u3_2.a($composer);
        u3_2.b(composer$iv4, detailPolicy, nodeCompanion.c());
        u3_2.b(composer$iv4, locals4, nodeCompanion.e());
        eg.p_2 setHash4 = nodeCompanion.b();
        if (composer$iv4.n() || !fg.p_2.a(composer$iv4.g(), hash4)) {
            composer$iv4.G(hash4);
            composer$iv4.i(hash4, setHash4);
        }
        materialize4.invoke(q2_2.a(q2_2.b($composer)), $composer, 0);
        $composer.f(2058660585);
        // The description shows getTextDay() as it is. When weather or the field is null it shows
        // a fixed fallback text, while the icon above still receives null.
        String textDay;
        if (weather == null || (textDay = weather.getTextDay()) == null) {
            textDay = "\u6674";
        }
        long textDayColor = colorCompanion.g();
        long textDaySize = h3.w_2.e(16);
        a3.p_2 textDayWeight = fontWeights.b();
        long textDayLineHeight = h3.w_2.e(22);
        g3.i_2.a_2 textAligns = g3.i_2.b;
        int textDayAlign = textAligns.f();
        o0_2.b(textDay, SizeKt.h(modifierCompanion, 0.0F, 1, null), textDayColor, textDaySize, null, textDayWeight, null,
                0L, null, g3.i_2.h(textDayAlign), textDayLineHeight, 0, false, 0, 0, null, null, $composer, 200112, 6,
                129488);
        // temperatureRange is min + "°C ~ " + max + "°C", so tempMin "12" and tempMax "20" give
        // "12°C ~ 20°C". Each side falls back on its own: no weather gives "15°C ~ 28°C", and a
        // missing min alone with max "20" gives "15°C ~ 20°C".
        StringBuilder builder1 = new StringBuilder();
        String tempMin;
        if (weather == null || (tempMin = weather.getTempMin()) == null) {
            tempMin = "15";
        }
        StringBuilder builder2 = builder1.append(tempMin).append("\u00b0C ~ ");
        String tempMax1;
        if (weather == null || (tempMax1 = weather.getTempMax()) == null) {
            tempMax1 = "28";
        }
        String temperatureRange = builder2.append(tempMax1).append("\u00b0C").toString();
        long rangeColor = colorCompanion.g();
        long rangeSize = h3.w_2.e(10);
        a3.p_2 rangeWeight = fontWeights.c();
        long rangeLineHeight = h3.w_2.e(14);
        int rangeAlign = textAligns.f();
        o0_2.b(temperatureRange, SizeKt.h(PaddingKt.l(modifierCompanion, 0.0F, h_2.f(4), 0.0F, 0.0F, 13, null), 0.0F, 1,
                null), rangeColor, rangeSize, null, rangeWeight, null, 0L, null, g3.i_2.h(rangeAlign), rangeLineHeight, 0,
                false, 0, 0, null, null, $composer, 200112, 6, 129488);
        // These eight calls close two layouts, newest first. The first L, M, L, L close the detail
        // column, and the next four close the temperature row.
        $composer.L();
        $composer.M();
        $composer.L();
        $composer.L();
        $composer.L();
        $composer.M();
        $composer.L();
        $composer.L();
        // The 10 gap separates the temperature row from the metrics row, and both sit inside the
        // icon column.
        g0_2.a(SizeKt.i(modifierCompanion, h_2.f(10)), $composer, 6);
        i_2 metricsModifier = SizeKt.h(PaddingKt.j(modifierCompanion, h_2.f(50), 0.0F, 2, null), 0.0F, 1, null);
        s0.b_2.f_2 metricsArrangement = arrangement.d();
        $composer.f(693286680);
        b0_2 metricsPolicy = c0_2.a(metricsArrangement, alignment.j(), $composer, 6);
        $composer.f(-1323940314);
        int hash5 = i1.i_2.a($composer, 0);
        w_2 locals5 = $composer.D();
        eg.a_2 constructor5 = nodeCompanion.a();
        q_2 materialize5 = t_2.a(metricsModifier);
        if (!($composer.w() instanceof i1.e_2)) {
            i1.i_2.c();
        }
        $composer.u();
        if ($composer.n()) {
            $composer.s(constructor5);
        } else {
            $composer.F();
        }
        l_2 composer$iv5 = u3_2.a($composer);
        u3_2.b(composer$iv5, metricsPolicy, nodeCompanion.c());
        u3_2.b(composer$iv5, locals5, nodeCompanion.e());
        eg.p_2 setHash5 = nodeCompanion.b();
        if (composer$iv5.n() || !fg.p_2.a(composer$iv5.g(), hash5)) {
            composer$iv5.G(hash5);
            composer$iv5.i(hash5, setHash5);
        }
        materialize5.invoke(q2_2.a(q2_2.b($composer)), $composer, 0);
        $composer.f(2058660585);
        // Each metric is its value text followed by a unit, with a fixed fallback, plus a fixed
        // label. Wind speed "18" becomes "18km/h", and a null weather or speed becomes "25km/h".
        int wl_ic_shun_main_2_1 = R.mipmap.wl_ic_shun_main_2_1;
        StringBuilder builder3 = new StringBuilder();
        String windSpeedDay;
        if (weather == null || (windSpeedDay = weather.getWindSpeedDay()) == null) {
            windSpeedDay = "25";
        }
        showWeatherMetric(wl_ic_shun_main_2_1, builder3.append(windSpeedDay).append("km/h").toString(), "\u98ce\u901f",
                $composer, 4480);
        int wl_ic_shun_main_2_2 = R.mipmap.wl_ic_shun_main_2_2;
        StringBuilder builder4 = new StringBuilder();
        // Pressure "1013" gives "1013hPa". A null weather or pressure gives "1000hPa".
        String pressure;
        if (weather == null || (pressure = weather.getPressure()) == null) {
            pressure = "1000";
        }
        showWeatherMetric(wl_ic_shun_main_2_2, builder4.append(pressure).append("hPa").toString(), "\u6c14\u538b",
                $composer, 4480);
        int wl_ic_shun_main_2_3 = R.mipmap.wl_ic_shun_main_2_3;
        StringBuilder builder5 = new StringBuilder();
        // Humidity "65" gives "65%". The fallback is "0.0", so missing data shows "0.0%". All
        // three metric calls pass the same flags, 4480, and appear in the row in wind, pressure,
        // humidity order.
        String humidity;
        if (weather == null || (humidity = weather.getHumidity()) == null) {
            humidity = "0.0";
        }
        showWeatherMetric(wl_ic_shun_main_2_3, builder5.append(humidity).append('%').toString(), "\u6e7f\u5ea6",
                $composer, 4480);
        // Twelve closing calls in groups of L, M, L, L: first the metrics row, then the icon
        // column, then the outer card box.
        $composer.L();
        $composer.M();
        $composer.L();
        $composer.L();
        $composer.L();
        $composer.M();
        $composer.L();
        $composer.L();
        $composer.L();
        $composer.M();
        $composer.L();
        $composer.L();
        // o_2.R() runs only when o_2.G() is true, which mirrors the guarded o_2.S call at the top
        // of the method.
        if (o_2.G()) {
            o_2.R();
        }
        // The block is registered only when y() returns non-null. It captures weather and changed
        // from this call and re-enters through showMainWeatherCardStatic with e2_2.a(changed | 1).
        o2_2 endRestartGroup = $composer.y();
        if (endRestartGroup != null) {
            // Re-runs this card when Compose recomposes its scope.
            final class MainWeatherCardContent extends fg.q_2 implements eg.p_2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return y_2.a;
                }

                public final void invoke(l_2 composer2, int changed2) {
                    WlWeatherActivity.showMainWeatherCardStatic(WlWeatherActivity.this, weather, composer2,
                            e2_2.a(changed | 1));
                }

                MainWeatherCardContent() {
                    super(2);
                }
            }
            MainWeatherCardContent block = new MainWeatherCardContent();
            endRestartGroup.a(block);
        }
    }

    /**
     * Draws the seven-day section as a column: a fixed heading text, a 30 gap, then
     * showSevenDayWeatherData for the same weather.
     */
    private final void showSevenDayReport(WlWeatherBeanInfo weather, l_2 composer, int changed) {
        l_2 $composer = composer.q(-892999437);
        if (o_2.G()) {
            o_2.S(-892999437, changed, -1,
                    "com.base.weatherlib.weather.WlWeatherActivity.SevenDayReport (WlWeatherActivity.kt:321)");
        }
        i_2.a_2 modifierCompanion = i_2.a_5;
        // The 20 horizontal padding matches the value both cards above use.
        i_2 reportModifier = PaddingKt.j(SizeKt.h(modifierCompanion, 0.0F, 1, null), h_2.f(20), 0.0F, 2, null);
        $composer.f(-483455358);
        s0.b_2.m verticalArrangement = s0.b_2.a.g();
        u1.c_2.a_2 alignment = u1.c_2.a;
        b0_2 columnPolicy = s0.d_2.a(verticalArrangement, alignment.i(), $composer, 0);
        $composer.f(-1323940314);
        int hash = i1.i_2.a($composer, 0);
        w_2 locals = $composer.D();
        p2.g_2.a_2 nodeCompanion = p2.g_2.h0;
        eg.a_2 constructor = nodeCompanion.a();
        q_2 materialize = t_2.a(reportModifier);
        if (!($composer.w() instanceof i1.e_2)) {
            i1.i_2.c();
        }
        $composer.u();
        if ($composer.n()) {
            $composer.s(constructor);
        } else {
            $composer.F();
        }
        l_2 composer$iv = u3_2.a($composer);
        u3_2.b(composer$iv, columnPolicy, nodeCompanion.c());
        u3_2.b(composer$iv, locals, nodeCompanion.e());
        eg.p_2 setHash = nodeCompanion.b();
        if (composer$iv.n() || !fg.p_2.a(composer$iv.g(), hash)) {
            composer$iv.G(hash);
            composer$iv.i(hash, setHash);
        }
        materialize.invoke(q2_2.a(q2_2.b($composer)), $composer, 0);
        $composer.f(2058660585);
        // The heading text is fixed. The column scope positions it with alignment.e(), while the
        // column's own default is alignment.i().
        o0_2.b("\u4e03\u65e5\u5468\u62a5", s0.f_2.a.b(modifierCompanion, alignment.e()), n1_2.b.g(), h3.w_2.e(18), null,
                a3.p_2.b.d(), null, 0L, null, null, h3.w_2.e(25), 0, false, 0, 0, null, null, $composer, 200070, 6,
                130000);
        g0_2.a(SizeKt.i(modifierCompanion, h_2.f(30)), $composer, 6);
        // The child receives flags 72, the same value the page passes into this method.
        showSevenDayWeatherData(weather, $composer, 72);
        // Closes the report column only after the child has returned, so all the child's rows are
        // emitted inside it.
        $composer.L();
        $composer.M();
        $composer.L();
        $composer.L();
        if (o_2.G()) {
            o_2.R();
        }
        // Same registration pattern as the other methods. The block captures weather and re-enters
        // through showSevenDayReportStatic.
        o2_2 endRestartGroup = $composer.y();
        if (endRestartGroup != null) {
            final class SevenDayReportContent extends fg.q_2 implements eg.p_2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return y_2.a;
                }

                public final void invoke(l_2 composer2, int changed2) {
                    WlWeatherActivity.showSevenDayReportStatic(WlWeatherActivity.this, weather, composer2,
                            e2_2.a(changed | 1));
                }

                SevenDayReportContent() {
                    super(2);
                }
            }
            SevenDayReportContent block = new SevenDayReportContent();
            endRestartGroup.a(block);
        }
    }

    /**
     * Draws the seven-day grid as four rows: day names, icons, high and low temperatures, and
     * dates. Each row iterates r_2.c0(days, 7) over the same days list, so the nth cell of every
     * row comes from the same DayItem. The list is fetched from getSevenDayItems(weather) on every
     * run. When it is empty, nothing is emitted and only the block is registered.
     */
    private final void showSevenDayWeatherData(WlWeatherBeanInfo weather, l_2 composer, int changed) {
        l_2 $composer = composer.q(2008573699);
        if (o_2.G()) {
            o_2.S(2008573699, changed, -1,
                    "com.base.weatherlib.weather.WlWeatherActivity.SevenDayWeatherData (WlWeatherActivity.kt:342)");
        }
        // weather may be null and is passed on unchanged. The returned list must be non-null,
        // because isEmpty() is called on it directly.
        List days = getViewModel().getSevenDayItems(weather);
        // The empty case returns before any layout is opened, so there is nothing to close. Its
        // block still calls this method, so a later run asks the view model again.
        if (days.isEmpty()) {
            if (o_2.G()) {
                o_2.R();
            }
            o2_2 endRestartGroup = $composer.y();
            if (endRestartGroup != null) {
                final class EmptySevenDayContent extends fg.q_2 implements eg.p_2 {
                    @Override
                    public Object invoke(Object composerArg, Object changedArg) {
                        invoke((l_2) composerArg, ((Number) changedArg).intValue());
                        return y_2.a;
                    }

                    public final void invoke(l_2 composer2, int changed2) {
                        WlWeatherActivity.showSevenDayDataStatic(WlWeatherActivity.this, weather, composer2,
                                e2_2.a(changed | 1));
                    }

                    EmptySevenDayContent() {
                        super(2);
                    }
                }
                EmptySevenDayContent block = new EmptySevenDayContent();
                endRestartGroup.a(block);
            }
            return;
        }
        // From here on the days list is non-empty. The outer column opened here is closed only in
        // the final group of closing calls.
        $composer.f(-483455358);
        i_2.a_2 modifierCompanion = i_2.a_5;
        s0.b_2 arrangement = s0.b_2.a;
        s0.b_2.m verticalArrangement = arrangement.g();
        u1.c_2.a_2 alignment = u1.c_2.a;
        b0_2 columnPolicy = s0.d_2.a(verticalArrangement, alignment.i(), $composer, 0);
        $composer.f(-1323940314);
        int hash = i1.i_2.a($composer, 0);
        w_2 locals = $composer.D();
        p2.g_2.a_2 nodeCompanion = p2.g_2.h0;
        eg.a_2 constructor = nodeCompanion.a();
        q_2 materialize = t_2.a(modifierCompanion);
        if (!($composer.w() instanceof i1.e_2)) {
            i1.i_2.c();
        }
        $composer.u();
        if ($composer.n()) {
            $composer.s(constructor);
        } else {
            $composer.F();
        }
        l_2 composer$iv = u3_2.a($composer);
        u3_2.b(composer$iv, columnPolicy, nodeCompanion.c());
        u3_2.b(composer$iv, locals, nodeCompanion.e());
        eg.p_2 setHash = nodeCompanion.b();
        if (composer$iv.n() || !fg.p_2.a(composer$iv.g(), hash)) {
            composer$iv.G(hash);
            composer$iv.i(hash, setHash);
        }
        materialize.invoke(q2_2.a(q2_2.b($composer)), $composer, 0);
        $composer.f(2058660585);
        s0.f_2 columnScope = s0.f_2.a;
        i_2 dayNameRowModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
        s0.b_2.f_2 dayNameRowArrangement = arrangement.d();
        $composer.f(693286680);
        b0_2 dayNameRowPolicy = c0_2.a(dayNameRowArrangement, alignment.j(), $composer, 6);
        $composer.f(-1323940314);
        int hash2 = i1.i_2.a($composer, 0);
        w_2 locals2 = $composer.D();
        eg.a_2 constructor2 = nodeCompanion.a();
        q_2 materialize2 = t_2.a(dayNameRowModifier);
        if (!($composer.w() instanceof i1.e_2)) {
            i1.i_2.c();
        }
        $composer.u();
        if ($composer.n()) {
            $composer.s(constructor2);
        } else {
            $composer.F();
        }
        l_2 composer$iv2 = u3_2.a($composer);
        u3_2.b(composer$iv2, dayNameRowPolicy, nodeCompanion.c());
        u3_2.b(composer$iv2, locals2, nodeCompanion.e());
        eg.p_2 setHash2 = nodeCompanion.b();
        if (composer$iv2.n() || !fg.p_2.a(composer$iv2.g(), hash2)) {
            composer$iv2.G(hash2);
            composer$iv2.i(hash2, setHash2);
        }
        materialize2.invoke(q2_2.a(q2_2.b($composer)), $composer, 0);
        $composer.f(2058660585);
        e0_2 dayNameRowScope = e0_2.a;
        $composer.f(-524646721);
        // Each row calls r_2.c0(days, 7) afresh rather than sharing one result. All four calls use
        // the same list and the same 7, so the cells line up item by item.
        Iterator iterator = r_2.c0(days, 7).iterator();
        while (iterator.hasNext()) {
            String dayName = ((WlWeatherViewModel.DayItem) iterator.next()).getDayName();
            long dayNameColor = n1_2.b.g();
            long dayNameSize = h3.w_2.e(12);
            a3.p_2 dayNameWeight = a3.p_2.b.c();
            long dayNameLineHeight = h3.w_2.e(17);
            // Every cell in all four rows passes 1.0F and false to d0_2.b on its row scope, so
            // each column is set up the same way across rows.
            o0_2.b(dayName, d0_2.b(dayNameRowScope, i_2.a_5, 1.0F, false, 2, null), dayNameColor, dayNameSize, null,
                    dayNameWeight, null, 0L, null, g3.i_2.h(g3.i_2.b.a()), dayNameLineHeight, 0, false, 0, 0, null, null,
                    $composer, 200064, 6, 129488);
        }
        // The first L closes the loop group opened with -524646721, and L, M, L, L then close the
        // day-name row. The icon, temperature and date rows end with the same five calls around
        // their own loop keys.
        $composer.L();
        $composer.L();
        $composer.M();
        $composer.L();
        $composer.L();
        i_2.a_2 modifierCompanion2 = i_2.a_5;
        // iconHeight (24) sets both the gap above the icon row and the second size given to
        // SizeKt.o for every icon, so changing it changes both.
        float iconHeight = 24;
        g0_2.a(SizeKt.i(modifierCompanion2, h_2.f(iconHeight)), $composer, 6);
        i_2 iconRowModifier = SizeKt.h(modifierCompanion2, 0.0F, 1, null);
        s0.b_2.f_2 iconRowArrangement = s0.b_2.a.d();
        u1.c_2.c_3 iconRowAlignment = u1.c_2.a.g();
        $composer.f(693286680);
        b0_2 iconRowPolicy = c0_2.a(iconRowArrangement, iconRowAlignment, $composer, 54);
        $composer.f(-1323940314);
        int hash3 = i1.i_2.a($composer, 0);
        w_2 locals3 = $composer.D();
        p2.g_2.a_2 nodeCompanion2 = p2.g_2.h0;
        eg.a_2 constructor3 = nodeCompanion2.a();
        q_2 materialize3 = t_2.a(iconRowModifier);
        if (!($composer.w() instanceof i1.e_2)) {
            i1.i_2.c();
        }
        $composer.u();
        if ($composer.n()) {
            $composer.s(constructor3);
        } else {
            $composer.F();
        }
        l_2 composer$iv3 = u3_2.a($composer);
        u3_2.b(composer$iv3, iconRowPolicy, nodeCompanion2.c());
        u3_2.b(composer$iv3, locals3, nodeCompanion2.e());
        eg.p_2 setHash3 = nodeCompanion2.b();
        if (composer$iv3.n() || !fg.p_2.a(composer$iv3.g(), hash3)) {
            composer$iv3.G(hash3);
            composer$iv3.i(hash3, setHash3);
        }
        materialize3.invoke(q2_2.a(q2_2.b($composer)), $composer, 0);
        $composer.f(2058660585);
        e0_2 iconRowScope = e0_2.a;
        $composer.f(-524645942);
        // Each icon sits in its own box, which is opened and closed inside this iteration, so
        // every pass emits one complete cell.
        for (WlWeatherViewModel.DayItem iconDay : (List<WlWeatherViewModel.DayItem>) r_2.c0(days, 7)) {
            i_2.a_2 iconCompanion = i_2.a_5;
            i_2 iconCellModifier = d0_2.b(iconRowScope, iconCompanion, 1.0F, false, 2, null);
            u1.c_2 iconCellAlignment = u1.c_2.a.c();
            $composer.f(733328855);
            b0_2 iconCellPolicy = BoxKt.g(iconCellAlignment, false, $composer, 6);
            $composer.f(-1323940314);
            int iconCellHash = i1.i_2.a($composer, 0);
            w_2 iconCellLocals = $composer.D();
            p2.g_2.a_2 iconCellNode = p2.g_2.h0;
            eg.a_2 iconCellConstructor = iconCellNode.a();
            q_2 iconCellMaterialize = t_2.a(iconCellModifier);
            if (!($composer.w() instanceof i1.e_2)) {
                i1.i_2.c();
            }
            $composer.u();
            if ($composer.n()) {
                $composer.s(iconCellConstructor);
            } else {
                $composer.F();
            }
            l_2 iconCellComposer = u3_2.a($composer);
            u3_2.b(iconCellComposer, iconCellPolicy, iconCellNode.c());
            u3_2.b(iconCellComposer, iconCellLocals, iconCellNode.e());
            eg.p_2 iconCellSetHash = iconCellNode.b();
            if (iconCellComposer.n() || !fg.p_2.a(iconCellComposer.g(), iconCellHash)) {
                iconCellComposer.G(iconCellHash);
                iconCellComposer.i(iconCellHash, iconCellSetHash);
            }
            iconCellMaterialize.invoke(q2_2.a(q2_2.b($composer)), $composer, 0);
            $composer.f(2058660585);
            BoxScopeInstance iconCellScope = BoxScopeInstance.a;
            // The resource comes straight from the DayItem, and there is no fallback for it here.
            g5.i_2.a(iconDay.getIcon(), null, SizeKt.o(iconCompanion, h_2.f(25), h_2.f(iconHeight)), null, null, null,
                    null, 0.0F, null, 0, $composer, 432, 1016);
            // These four calls close the box opened at the top of this iteration. They must stay
            // inside the loop to pair with it.
            $composer.L();
            $composer.M();
            $composer.L();
            $composer.L();
        }
        // Closes the icon loop group and then the icon row, in the same five-call pattern as the
        // day-name row.
        $composer.L();
        $composer.L();
        $composer.M();
        $composer.L();
        $composer.L();
        i_2.a_2 modifierCompanion3 = i_2.a_5;
        g0_2.a(SizeKt.i(modifierCompanion3, h_2.f(19)), $composer, 6);
        i_2 temperatureRowModifier = SizeKt.h(modifierCompanion3, 0.0F, 1, null);
        s0.b_2.f_2 temperatureRowArrangement = s0.b_2.a.d();
        $composer.f(693286680);
        b0_2 temperatureRowPolicy = c0_2.a(temperatureRowArrangement, u1.c_2.a.j(), $composer, 6);
        $composer.f(-1323940314);
        int hash4 = i1.i_2.a($composer, 0);
        w_2 locals4 = $composer.D();
        p2.g_2.a_2 nodeCompanion3 = p2.g_2.h0;
        eg.a_2 constructor4 = nodeCompanion3.a();
        q_2 materialize4 = t_2.a(temperatureRowModifier);
        if (!($composer.w() instanceof i1.e_2)) {
            i1.i_2.c();
        }
        $composer.u();
        if ($composer.n()) {
            $composer.s(constructor4);
        } else {
            $composer.F();
        }
        l_2 composer$iv4 = u3_2.a($composer);
        u3_2.b(composer$iv4, temperatureRowPolicy, nodeCompanion3.c());
        u3_2.b(composer$iv4, locals4, nodeCompanion3.e());
        eg.p_2 setHash4 = nodeCompanion3.b();
        if (composer$iv4.n() || !fg.p_2.a(composer$iv4.g(), hash4)) {
            composer$iv4.G(hash4);
            composer$iv4.i(hash4, setHash4);
        }
        materialize4.invoke(q2_2.a(q2_2.b($composer)), $composer, 0);
        $composer.f(2058660585);
        e0_2 temperatureRowScope = e0_2.a;
        $composer.f(-524645271);
        // The temperature row has the same loop shape as the icon row, but each cell is a column
        // rather than a box.
        for (WlWeatherViewModel.DayItem temperatureDay : (List<WlWeatherViewModel.DayItem>) r_2.c0(days, 7)) {
            i_2.a_2 temperatureCompanion = i_2.a_5;
            i_2 temperatureCellModifier = d0_2.b(temperatureRowScope, temperatureCompanion, 1.0F, false, 2, null);
            u1.c_2.b_2 temperatureCellAlignment = u1.c_2.a.e();
            $composer.f(-483455358);
            // The high value is stacked above the low value, and the cell's children are aligned
            // by u1.c_2.a.e().
            b0_2 temperatureCellPolicy = s0.d_2.a(s0.b_2.a.g(), temperatureCellAlignment, $composer, 48);
            $composer.f(-1323940314);
            int temperatureCellHash = i1.i_2.a($composer, 0);
            w_2 temperatureCellLocals = $composer.D();
            p2.g_2.a_2 temperatureCellNode = p2.g_2.h0;
            eg.a_2 temperatureCellConstructor = temperatureCellNode.a();
            q_2 temperatureCellMaterialize = t_2.a(temperatureCellModifier);
            if (!($composer.w() instanceof i1.e_2)) {
                i1.i_2.c();
            }
            $composer.u();
            if ($composer.n()) {
                $composer.s(temperatureCellConstructor);
            } else {
                $composer.F();
            }
            l_2 temperatureCellComposer = u3_2.a($composer);
            u3_2.b(temperatureCellComposer, temperatureCellPolicy, temperatureCellNode.c());
            u3_2.b(temperatureCellComposer, temperatureCellLocals, temperatureCellNode.e());
            eg.p_2 temperatureCellSetHash = temperatureCellNode.b();
            if (temperatureCellComposer.n() || !fg.p_2.a(temperatureCellComposer.g(), temperatureCellHash)) {
                temperatureCellComposer.G(temperatureCellHash);
                temperatureCellComposer.i(temperatureCellHash, temperatureCellSetHash);
            }
            temperatureCellMaterialize.invoke(q2_2.a(q2_2.b($composer)), $composer, 0);
            $composer.f(2058660585);
            s0.f_2 temperatureColumnScope = s0.f_2.a;
            // high is getHigh() with "°C" appended by string concatenation, so 30 shows as "30°C".
            String high = temperatureDay.getHigh() + "\u00b0C";
            n1_2.a_2 colorCompanion = n1_2.b;
            long highColor = colorCompanion.g();
            long highSize = h3.w_2.e(12);
            a3.p_2.a_2 fontWeights = a3.p_2.b;
            o0_2.b(high, null, highColor, highSize, null, fontWeights.b(), null, 0L, null, null, h3.w_2.e(17), 0, false,
                    0, 0, null, null, $composer, 200064, 6, 130002);
            // low is built the same way but also carries a PaddingKt.l of 16 that high does not
            // have.
            String low = temperatureDay.getLow() + "\u00b0C";
            long lowColor = colorCompanion.g();
            long lowSize = h3.w_2.e(12);
            a3.p_2 lowWeight = fontWeights.b();
            long lowLineHeight = h3.w_2.e(17);
            o0_2.b(low, PaddingKt.l(temperatureCompanion, 0.0F, h_2.f(16), 0.0F, 0.0F, 13, null), lowColor, lowSize,
                    null, lowWeight, null, 0L, null, null, lowLineHeight, 0, false, 0, 0, null, null, $composer, 200112,
                    6, 130000);
            // Closes this iteration's cell column before the next day's cell begins.
            $composer.L();
            $composer.M();
            $composer.L();
            $composer.L();
        }
        // Closes the temperature loop group and the temperature row.
        $composer.L();
        $composer.L();
        $composer.M();
        $composer.L();
        $composer.L();
        i_2.a_2 modifierCompanion4 = i_2.a_5;
        g0_2.a(SizeKt.i(modifierCompanion4, h_2.f(16)), $composer, 6);
        i_2 dateRowModifier = SizeKt.h(modifierCompanion4, 0.0F, 1, null);
        s0.b_2.f_2 dateRowArrangement = s0.b_2.a.d();
        $composer.f(693286680);
        b0_2 dateRowPolicy = c0_2.a(dateRowArrangement, u1.c_2.a.j(), $composer, 6);
        $composer.f(-1323940314);
        int hash5 = i1.i_2.a($composer, 0);
        w_2 locals5 = $composer.D();
        p2.g_2.a_2 nodeCompanion4 = p2.g_2.h0;
        eg.a_2 constructor5 = nodeCompanion4.a();
        q_2 materialize5 = t_2.a(dateRowModifier);
        if (!($composer.w() instanceof i1.e_2)) {
            i1.i_2.c();
        }
        $composer.u();
        if ($composer.n()) {
            $composer.s(constructor5);
        } else {
            $composer.F();
        }
        l_2 composer$iv5 = u3_2.a($composer);
        u3_2.b(composer$iv5, dateRowPolicy, nodeCompanion4.c());
        u3_2.b(composer$iv5, locals5, nodeCompanion4.e());
        eg.p_2 setHash5 = nodeCompanion4.b();
        if (composer$iv5.n() || !fg.p_2.a(composer$iv5.g(), hash5)) {
            composer$iv5.G(hash5);
            composer$iv5.i(hash5, setHash5);
        }
        materialize5.invoke(q2_2.a(q2_2.b($composer)), $composer, 0);
        $composer.f(2058660585);
        e0_2 dateRowScope = e0_2.a;
        $composer.f(-524644039);
        // The date row repeats the day-name row's setup, using getDate() instead of getDayName()
        // and weight b() instead of c().
        Iterator dateIterator = r_2.c0(days, 7).iterator();
        while (dateIterator.hasNext()) {
            String date = ((WlWeatherViewModel.DayItem) dateIterator.next()).getDate();
            long dateColor = n1_2.b.g();
            long dateSize = h3.w_2.e(12);
            a3.p_2 dateWeight = a3.p_2.b.b();
            long dateLineHeight = h3.w_2.e(17);
            o0_2.b(date, d0_2.b(dateRowScope, i_2.a_5, 1.0F, false, 2, null), dateColor, dateSize, null, dateWeight,
                    null, 0L, null, g3.i_2.h(g3.i_2.b.a()), dateLineHeight, 0, false, 0, 0, null, null, $composer,
                    200064, 6, 129488);
        }
        // Nine closing calls: the date loop group, then the date row, then the outer column opened
        // after the empty check.
        $composer.L();
        $composer.L();
        $composer.M();
        $composer.L();
        $composer.L();
        $composer.L();
        $composer.M();
        $composer.L();
        $composer.L();
        if (o_2.G()) {
            o_2.R();
        }
        // Reached only for a non-empty list. Like the empty-case block, it re-enters through
        // showSevenDayDataStatic with the captured weather.
        o2_2 endRestartGroup2 = $composer.y();
        if (endRestartGroup2 != null) {
            final class SevenDayDataContent extends fg.q_2 implements eg.p_2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return y_2.a;
                }

                public final void invoke(l_2 composer2, int changed2) {
                    WlWeatherActivity.showSevenDayDataStatic(WlWeatherActivity.this, weather, composer2,
                            e2_2.a(changed | 1));
                }

                SevenDayDataContent() {
                    super(2);
                }
            }
            SevenDayDataContent block6 = new SevenDayDataContent();
            endRestartGroup2.a(block6);
        }
    }

    /**
     * Draws the sunrise/sunset card as a box holding the wl_ic_shun_main_1_2 resource and a padded
     * column. The column contains a times row, with sunrise icon and time on one side and sunset
     * time and icon on the other, and below it a bar whose filled part comes from
     * getDaylightProgress. Missing times fall back to fixed text, so weather may be null.
     */
    private final void showSunriseSunsetCard(WlWeatherBeanInfo.Weather7D weather, l_2 composer, int changed) {
        l_2 $composer = composer.q(-176848941);
        if (o_2.G()) {
            o_2.S(-176848941, changed, -1,
                    "com.base.weatherlib.weather.WlWeatherActivity.SunriseSunsetCard (WlWeatherActivity.kt:249)");
        }
        i_2.a_2 modifierCompanion = i_2.a_5;
        // standardSize (20) sets both the card's horizontal padding and the size of the two sun
        // icons.
        float standardSize = 20;
        i_2 cardModifier = SizeKt.h(PaddingKt.j(modifierCompanion, h_2.f(standardSize), 0.0F, 2, null), 0.0F, 1, null);
        $composer.f(733328855);
        u1.c_2.a_2 alignment = u1.c_2.a;
        b0_2 boxPolicy = BoxKt.g(alignment.k(), false, $composer, 0);
        $composer.f(-1323940314);
        int hash = i1.i_2.a($composer, 0);
        w_2 locals = $composer.D();
        p2.g_2.a_2 nodeCompanion = p2.g_2.h0;
        eg.a_2 constructor = nodeCompanion.a();
        q_2 materialize = t_2.a(cardModifier);
        if (!($composer.w() instanceof i1.e_2)) {
            i1.i_2.c();
        }
        $composer.u();
        if ($composer.n()) {
            $composer.s(constructor);
        } else {
            $composer.F();
        }
        l_2 composer$iv = u3_2.a($composer);
        u3_2.b(composer$iv, boxPolicy, nodeCompanion.c());
        u3_2.b(composer$iv, locals, nodeCompanion.e());
        eg.p_2 setHash = nodeCompanion.b();
        if (composer$iv.n() || !fg.p_2.a(composer$iv.g(), hash)) {
            composer$iv.G(hash);
            composer$iv.i(hash, setHash);
        }
        materialize.invoke(q2_2.a(q2_2.b($composer)), $composer, 0);
        $composer.f(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.a;
        // The resource is the box's first child and has no modifier. The column with padding 15
        // comes after it in the same box.
        g5.i_2.a(R.mipmap.wl_ic_shun_main_1_2, null, null, null, null, null, null, 0.0F, null, 0, $composer, 48, 1020);
        i_2 contentModifier = PaddingKt.h(modifierCompanion, h_2.f(15));
        $composer.f(-483455358);
        s0.b_2 arrangement = s0.b_2.a;
        b0_2 columnPolicy = s0.d_2.a(arrangement.g(), alignment.i(), $composer, 0);
        $composer.f(-1323940314);
        int hash2 = i1.i_2.a($composer, 0);
        w_2 locals2 = $composer.D();
        eg.a_2 constructor2 = nodeCompanion.a();
        q_2 materialize2 = t_2.a(contentModifier);
        if (!($composer.w() instanceof i1.e_2)) {
            i1.i_2.c();
        }
        $composer.u();
        if ($composer.n()) {
            $composer.s(constructor2);
        } else {
            $composer.F();
        }
        l_2 composer$iv2 = u3_2.a($composer);
        u3_2.b(composer$iv2, columnPolicy, nodeCompanion.c());
        u3_2.b(composer$iv2, locals2, nodeCompanion.e());
        eg.p_2 setHash2 = nodeCompanion.b();
        if (composer$iv2.n() || !fg.p_2.a(composer$iv2.g(), hash2)) {
            composer$iv2.G(hash2);
            composer$iv2.i(hash2, setHash2);
        }
        materialize2.invoke(q2_2.a(q2_2.b($composer)), $composer, 0);
        $composer.f(2058660585);
        s0.f_2 columnScope = s0.f_2.a;
        i_2 timesRowModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
        s0.b_2.f_2 timesRowArrangement = arrangement.d();
        $composer.f(693286680);
        b0_2 timesRowPolicy = c0_2.a(timesRowArrangement, alignment.j(), $composer, 6);
        $composer.f(-1323940314);
        int hash3 = i1.i_2.a($composer, 0);
        w_2 locals3 = $composer.D();
        eg.a_2 constructor3 = nodeCompanion.a();
        q_2 materialize3 = t_2.a(timesRowModifier);
        if (!($composer.w() instanceof i1.e_2)) {
            i1.i_2.c();
        }
        $composer.u();
        if ($composer.n()) {
            $composer.s(constructor3);
        } else {
            $composer.F();
        }
        l_2 composer$iv3 = u3_2.a($composer);
        u3_2.b(composer$iv3, timesRowPolicy, nodeCompanion.c());
        u3_2.b(composer$iv3, locals3, nodeCompanion.e());
        eg.p_2 setHash3 = nodeCompanion.b();
        if (composer$iv3.n() || !fg.p_2.a(composer$iv3.g(), hash3)) {
            composer$iv3.G(hash3);
            composer$iv3.i(hash3, setHash3);
        }
        materialize3.invoke(q2_2.a(q2_2.b($composer)), $composer, 0);
        $composer.f(2058660585);
        e0_2 rowScope = e0_2.a;
        u1.c_2.c_3 sunriseAlignment = alignment.g();
        float spacing = 8;
        // The sunrise and sunset rows both use arrangement.n with the same spacing of 8 between
        // icon and text.
        s0.b_2.f_2 sunriseArrangement = arrangement.n(h_2.f(spacing));
        $composer.f(693286680);
        b0_2 sunrisePolicy = c0_2.a(sunriseArrangement, sunriseAlignment, $composer, 54);
        $composer.f(-1323940314);
        int hash4 = i1.i_2.a($composer, 0);
        w_2 locals4 = $composer.D();
        eg.a_2 constructor4 = nodeCompanion.a();
        q_2 materialize4 = t_2.a(modifierCompanion);
        if (!($composer.w() instanceof i1.e_2)) {
            i1.i_2.c();
        }
        $composer.u();
        if ($composer.n()) {
            $composer.s(constructor4);
        } else {
            $composer.F();
        }
        l_2 composer$iv4 = u3_2.a($composer);
        u3_2.b(composer$iv4, sunrisePolicy, nodeCompanion.c());
        u3_2.b(composer$iv4, locals4, nodeCompanion.e());
        eg.p_2 setHash4 = nodeCompanion.b();
        if (composer$iv4.n() || !fg.p_2.a(composer$iv4.g(), hash4)) {
            composer$iv4.G(hash4);
            composer$iv4.i(hash4, setHash4);
        }
        materialize4.invoke(q2_2.a(q2_2.b($composer)), $composer, 0);
        $composer.f(2058660585);
        g5.i_2.a(R.mipmap.wl_ic_shun_main_3_1, null, SizeKt.n(modifierCompanion, h_2.f(standardSize)), null, null, null,
                null, 0.0F, null, 0, $composer, 432, 1016);
        // The sunrise text falls back to "06:16" when weather or getSunrise() is null. The bar
        // below is fed the raw getSunrise() value, not this fallback.
        String sunrise;
        if (weather == null || (sunrise = weather.getSunrise()) == null) {
            sunrise = "06:16";
        }
        n1_2.a_2 colorCompanion = n1_2.b;
        long sunriseColor = colorCompanion.g();
        long sunriseSize = h3.w_2.e(16);
        a3.p_2.a_2 fontWeights = a3.p_2.b;
        o0_2.b(sunrise, null, sunriseColor, sunriseSize, null, fontWeights.c(), null, 0L, null, null, h3.w_2.e(22), 0,
                false, 0, 0, null, null, $composer, 200064, 6, 130002);
        // Closes the sunrise row. The sunset row is then added to the same times row.
        $composer.L();
        $composer.M();
        $composer.L();
        $composer.L();
        // The sunset row mirrors the sunrise row but puts the text before its icon.
        u1.c_2.c_3 sunsetAlignment = alignment.g();
        s0.b_2.f_2 sunsetArrangement = arrangement.n(h_2.f(spacing));
        $composer.f(693286680);
        b0_2 sunsetPolicy = c0_2.a(sunsetArrangement, sunsetAlignment, $composer, 54);
        $composer.f(-1323940314);
        int hash5 = i1.i_2.a($composer, 0);
        w_2 locals5 = $composer.D();
        eg.a_2 constructor5 = nodeCompanion.a();
        q_2 materialize5 = t_2.a(modifierCompanion);
        if (!($composer.w() instanceof i1.e_2)) {
            i1.i_2.c();
        }
        $composer.u();
        if ($composer.n()) {
            $composer.s(constructor5);
        } else {
            $composer.F();
        }
        l_2 composer$iv5 = u3_2.a($composer);
        u3_2.b(composer$iv5, sunsetPolicy, nodeCompanion.c());
        u3_2.b(composer$iv5, locals5, nodeCompanion.e());
        eg.p_2 setHash5 = nodeCompanion.b();
        if (composer$iv5.n() || !fg.p_2.a(composer$iv5.g(), hash5)) {
            composer$iv5.G(hash5);
            composer$iv5.i(hash5, setHash5);
        }
        materialize5.invoke(q2_2.a(q2_2.b($composer)), $composer, 0);
        $composer.f(2058660585);
        // The sunset text falls back to "18:26". As with sunrise, the bar uses the raw getSunset()
        // value instead.
        String sunset;
        if (weather == null || (sunset = weather.getSunset()) == null) {
            sunset = "18:26";
        }
        o0_2.b(sunset, null, colorCompanion.g(), h3.w_2.e(16), null, fontWeights.c(), null, 0L, null, null,
                h3.w_2.e(22), 0, false, 0, 0, null, null, $composer, 200064, 6, 130002);
        g5.i_2.a(R.mipmap.wl_ic_shun_main_3_2, null, SizeKt.n(modifierCompanion, h_2.f(standardSize)), null, null, null,
                null, 0.0F, null, 0, $composer, 432, 1016);
        // Closes the sunset row, then the times row that holds both.
        $composer.L();
        $composer.M();
        $composer.L();
        $composer.L();
        $composer.L();
        $composer.M();
        $composer.L();
        $composer.L();
        // The 13 gap separates the times row from the bar.
        g0_2.a(SizeKt.i(modifierCompanion, h_2.f(13)), $composer, 6);
        // fallbackSunset is never reassigned, so with no weather both arguments to
        // getDaylightProgress are null. The view model decides what value that produces.
        String fallbackSunset = null;
        i_2 trackWidth = SizeKt.h(modifierCompanion, 0.0F, 1, null);
        float barHeight = 4;
        i_2 trackSize = SizeKt.i(trackWidth, h_2.f(barHeight));
        // The track and the fill use different fixed colors but share barHeight (4) and
        // cornerRadius (2), so the fill keeps the track's height and corner shape.
        long trackColor = p1_2.d(4293125091L);
        float cornerRadius = 2;
        // trackModifier adds the color and the y0.g_2.c shape to trackSize. The fill inside is
        // built by passing the progress value to SizeKt.g and then barHeight to SizeKt.i.
        i_2 trackModifier = BackgroundKt.c(trackSize, trackColor, y0.g_2.c(h_2.f(cornerRadius)));
        $composer.f(733328855);
        b0_2 trackPolicy = BoxKt.g(alignment.k(), false, $composer, 0);
        $composer.f(-1323940314);
        int hash6 = i1.i_2.a($composer, 0);
        w_2 locals6 = $composer.D();
        eg.a_2 constructor6 = nodeCompanion.a();
        q_2 materialize6 = t_2.a(trackModifier);
        if (!($composer.w() instanceof i1.e_2)) {
            i1.i_2.c();
        }
        $composer.u();
        if ($composer.n()) {
            $composer.s(constructor6);
        } else {
            $composer.F();
        }
        l_2 composer$iv6 = u3_2.a($composer);
        u3_2.b(composer$iv6, trackPolicy, nodeCompanion.c());
        u3_2.b(composer$iv6, locals6, nodeCompanion.e());
        eg.p_2 setHash6 = nodeCompanion.b();
        if (composer$iv6.n() || !fg.p_2.a(composer$iv6.g(), hash6)) {
            composer$iv6.G(hash6);
            composer$iv6.i(hash6, setHash6);
        }
        materialize6.invoke(q2_2.a(q2_2.b($composer)), $composer, 0);
        $composer.f(2058660585);
        // The filled part's width fraction is computed by the view model from sunrise and sunset.
        BoxKt.a(BackgroundKt.c(SizeKt.i(SizeKt.g(modifierCompanion,
                getViewModel().getDaylightProgress(weather != null ? weather.getSunrise() : null,
                        weather != null ? weather.getSunset() : fallbackSunset)), h_2.f(barHeight)),
                p1_2.d(4280011469L), y0.g_2.c(h_2.f(cornerRadius))), $composer, 0);
        // Twelve closing calls in groups of L, M, L, L: the track box, the content column, then
        // the outer card box.
        $composer.L();
        $composer.M();
        $composer.L();
        $composer.L();
        $composer.L();
        $composer.M();
        $composer.L();
        $composer.L();
        $composer.L();
        $composer.M();
        $composer.L();
        $composer.L();
        if (o_2.G()) {
            o_2.R();
        }
        // Registers this card's block, which captures weather and re-enters through
        // showSunriseSunsetStatic.
        o2_2 endRestartGroup = $composer.y();
        if (endRestartGroup != null) {
            final class SunriseSunsetContent extends fg.q_2 implements eg.p_2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return y_2.a;
                }

                public final void invoke(l_2 composer2, int changed2) {
                    WlWeatherActivity.showSunriseSunsetStatic(WlWeatherActivity.this, weather, composer2,
                            e2_2.a(changed | 1));
                }

                SunriseSunsetContent() {
                    super(2);
                }
            }
            SunriseSunsetContent block7 = new SunriseSunsetContent();
            endRestartGroup.a(block7);
        }
    }

    /**
     * Draws the top bar: a box sized with 50 that holds a clickable back icon and a clickable city
     * title. The back icon finishes this activity, and the title calls the view model's
     * onCityClick. city must be non-null, because length() is called on it directly.
     */
    private final void showTopBar(String city, l_2 composer, int changed) {
        l_2 $composer = composer.q(1996387052);
        if (o_2.G()) {
            o_2.S(1996387052, changed, -1, "com.base.weatherlib.weather.WlWeatherActivity.TopBar (WlWeatherActivity.kt:98)");
        }
        i_2.a_2 modifierCompanion = i_2.a_5;
        i_2 barModifier = SizeKt.i(s0.o0_2.a(SizeKt.h(modifierCompanion, 0.0F, 1, null)), h_2.f(50));
        $composer.f(733328855);
        u1.c_2.a_2 alignment = u1.c_2.a;
        u1.c_2 topStart = alignment.k();
        // zero is used only in the city check, which reduces to city.length() == 0.
        int zero = 0;
        b0_2 boxPolicy = BoxKt.g(topStart, false, $composer, 0);
        $composer.f(-1323940314);
        int hash = i1.i_2.a($composer, 0);
        w_2 locals = $composer.D();
        p2.g_2.a_2 nodeCompanion = p2.g_2.h0;
        eg.a_2 constructor = nodeCompanion.a();
        q_2 materialize = t_2.a(barModifier);
        if (!($composer.w() instanceof i1.e_2)) {
            i1.i_2.c();
        }
        $composer.u();
        if ($composer.n()) {
            $composer.s(constructor);
        } else {
            $composer.F();
        }
        l_2 composer$iv = u3_2.a($composer);
        u3_2.b(composer$iv, boxPolicy, nodeCompanion.c());
        u3_2.b(composer$iv, locals, nodeCompanion.e());
        eg.p_2 setHash = nodeCompanion.b();
        if (composer$iv.n() || !fg.p_2.a(composer$iv.g(), hash)) {
            composer$iv.G(hash);
            composer$iv.i(hash, setHash);
        }
        materialize.invoke(q2_2.a(q2_2.b($composer)), $composer, 0);
        $composer.f(2058660585);
        s0.c_2 boxScope = BoxScopeInstance.a;
        // The back button's modifier starts with 18 in the first slot of PaddingKt.l and is placed
        // in the bar by alignment.f().
        i_2 backModifier = boxScope.b(PaddingKt.l(modifierCompanion, h_2.f(18), 0.0F, 0.0F, 0.0F, 14, null),
                alignment.f());
        // The interaction source is read from the composer. Only when it equals l_2.a.a() is a new
        // r0.l_2.a() created and passed to G. The f(-492369756) call and the L() after it bracket
        // this lookup.
        $composer.f(-492369756);
        Object interactionSource = $composer.g();
        if (interactionSource == l_2.a.a()) {
            interactionSource = r0.l_2.a();
            $composer.G(interactionSource);
        }
        $composer.L();
        // A new FinishButtonAction is created on each run. Its click calls finish() on this
        // activity.
        final class FinishButtonAction extends fg.q_2 implements eg.a_2 {
            @Override
            public Object invoke() {
                handleClick();
                return y_2.a;
            }

            public final void handleClick() {
                WlWeatherActivity.this.finish();
            }

            FinishButtonAction() {
                super(0);
            }
        }
        // ClickableKt.c receives the interaction source from the lookup above and the finish
        // action. PaddingKt.h with 12 is applied after the click modifier.
        i_2 backButtonModifier = PaddingKt.h(ClickableKt.c(backModifier, (r0.m) interactionSource, null, false, null, null,
                new FinishButtonAction(), 28, null), h_2.f(12));
        u1.c_2 center = alignment.c();
        $composer.f(733328855);
        b0_2 backButtonPolicy = BoxKt.g(center, false, $composer, 6);
        $composer.f(-1323940314);
        int hash2 = i1.i_2.a($composer, 0);
        w_2 locals2 = $composer.D();
        eg.a_2 constructor2 = nodeCompanion.a();
        q_2 materialize2 = t_2.a(backButtonModifier);
        if (!($composer.w() instanceof i1.e_2)) {
            i1.i_2.c();
        }
        $composer.u();
        if ($composer.n()) {
            $composer.s(constructor2);
        } else {
            $composer.F();
        }
        l_2 composer$iv2 = u3_2.a($composer);
        u3_2.b(composer$iv2, backButtonPolicy, nodeCompanion.c());
        u3_2.b(composer$iv2, locals2, nodeCompanion.e());
        eg.p_2 setHash2 = nodeCompanion.b();
        if (composer$iv2.n() || !fg.p_2.a(composer$iv2.g(), hash2)) {
            composer$iv2.G(hash2);
            composer$iv2.i(hash2, setHash2);
        }
        materialize2.invoke(q2_2.a(q2_2.b($composer)), $composer, 0);
        $composer.f(2058660585);
        // backIcon, a fixed text, a size of 20 and iconColor are passed to s_2.b.
        e2.d_2 backIcon = e1.a_2.a(c1.b_2.a.a());
        n1_2.a_2 colorCompanion = n1_2.b;
        long iconColor = colorCompanion.g();
        s_2.b(backIcon, "\u8fd4\u56de", SizeKt.n(modifierCompanion, h_2.f(20)), iconColor, $composer, 3504, 0);
        // Closes the back-button box. The city title that follows is the outer bar box's next
        // child.
        $composer.L();
        $composer.M();
        $composer.L();
        $composer.L();
        // CityClickAction passes this activity to onCityClick. The title's ClickableKt.e modifier
        // does not take the interaction source the back button uses.
        final class CityClickAction extends fg.q_2 implements eg.a_2 {
            @Override
            public Object invoke() {
                handleClick();
                return y_2.a;
            }

            public final void handleClick() {
                WlWeatherActivity.viewModelOf(WlWeatherActivity.this).onCityClick(WlWeatherActivity.this);
            }

            CityClickAction() {
                super(0);
            }
        }
        // An empty city name falls back to a default city.
        o0_2.b((city.length() == 0 ? 1 : zero) != 0 ? "\u5317\u4eac\u5e02" : city,
                ClickableKt.e(boxScope.b(modifierCompanion, alignment.c()), false, null, null, new CityClickAction(), 7,
                        null), colorCompanion.g(),
                h3.w_2.e(22), null, a3.p_2.b.d(), null, 0L, null, null, h3.w_2.e(30), 0, false, 0, 0, null, null,
                $composer, 200064, 6, 130000);
        // Closes the outer bar box.
        $composer.L();
        $composer.M();
        $composer.L();
        $composer.L();
        if (o_2.G()) {
            o_2.R();
        }
        // The block captures city and re-enters through showTopBarStatic.
        o2_2 endRestartGroup = $composer.y();
        if (endRestartGroup != null) {
            final class TopBarContent extends fg.q_2 implements eg.p_2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return y_2.a;
                }

                public final void invoke(l_2 composer2, int changed2) {
                    WlWeatherActivity.showTopBarStatic(WlWeatherActivity.this, city, composer2, e2_2.a(changed | 1));
                }

                TopBarContent() {
                    super(2);
                }
            }
            TopBarContent block3 = new TopBarContent();
            endRestartGroup.a(block3);
        }
    }

    /**
     * Draws one metric as a column: the icon, a gap, the value text, and the label text in its own
     * color. It is the only drawing method here that builds a dirty value from its arguments, and
     * its body runs only when the check below does not take the A() branch.
     */
    private final void showWeatherMetric(int iconRes, String value, String label, l_2 composer, int changed) {
        // dirty starts from changed. For each argument whose bits in changed are zero, the
        // composer is asked about that argument and 4 or 2, 32 or 16, or 256 or 128 is ORed in.
        int dirty = changed;
        l_2 $composer = composer.q(-753324548);
        // changed & 0xe covers the icon's bits. j(iconRes) returning true adds 4, and false adds
        // 2.
        if ((changed & 0xe) == 0) {
            dirty = ($composer.j(iconRes) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= $composer.Q(value) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= $composer.Q(label) ? 256 : 128;
        }
        // Worked case: with changed 0 and all three checks false, dirty = 2|16|128 = 146, and 146
        // & 0x2db stays 146, so if v() is also true, A() is called instead of drawing. If only the
        // value check is true, dirty & 0x2db = 2+32+128 = 162, and the column is emitted.
        if ((dirty & 0x2db) == 146 && $composer.v()) {
            $composer.A();
        } else {
            if (o_2.G()) {
                o_2.S(-753324548, dirty, -1,
                        "com.base.weatherlib.weather.WlWeatherActivity.WeatherMetric (WlWeatherActivity.kt:225)");
            }
            u1.c_2.b_2 centerHorizontally = u1.c_2.a.e();
            $composer.f(-483455358);
            i_2.a_2 modifierCompanion = i_2.a_5;
            b0_2 columnPolicy = s0.d_2.a(s0.b_2.a.g(), centerHorizontally, $composer, 48);
            $composer.f(-1323940314);
            int hash = i1.i_2.a($composer, 0);
            w_2 locals = $composer.D();
            p2.g_2.a_2 nodeCompanion = p2.g_2.h0;
            eg.a_2 constructor = nodeCompanion.a();
            q_2 materialize = t_2.a(modifierCompanion);
            if (!($composer.w() instanceof i1.e_2)) {
                i1.i_2.c();
            }
            $composer.u();
            if ($composer.n()) {
                $composer.s(constructor);
            } else {
                $composer.F();
            }
            l_2 composer$iv = u3_2.a($composer);
            u3_2.b(composer$iv, columnPolicy, nodeCompanion.c());
            u3_2.b(composer$iv, locals, nodeCompanion.e());
            eg.p_2 setHash = nodeCompanion.b();
            if (composer$iv.n() || !fg.p_2.a(composer$iv.g(), hash)) {
                composer$iv.G(hash);
                composer$iv.i(hash, setHash);
            }
            materialize.invoke(q2_2.a(q2_2.b($composer)), $composer, 0);
            $composer.f(2058660585);
            s0.f_2 columnScope = s0.f_2.a;
            // dirty & 0xe passes the icon's bits to g5.i_2.a. The value and label texts get dirty
            // >> 3 & 0xe and dirty >> 6 & 0xe, which shift each argument's bits down into the
            // first slot of the child call.
            g5.i_2.a(iconRes, null, SizeKt.n(modifierCompanion, h_2.f(16)), null, null, null, null, 0.0F, null, 0,
                    $composer, dirty & 0xe | 0x1b0, 1016);
            float gap = 2;
            g0_2.a(SizeKt.i(modifierCompanion, h_2.f(gap)), $composer, 6);
            long valueColor = n1_2.b.g();
            long valueSize = h3.w_2.e(12);
            a3.p_2.a_2 fontWeights = a3.p_2.b;
            o0_2.b(value, null, valueColor, valueSize, null, fontWeights.b(), null, 0L, null, null, h3.w_2.e(17), 0,
                    false, 0, 0, null, null, $composer, dirty >> 3 & 0xe | 0x30d80, 6, 130002);
            // The label uses its own fixed color constant, while the value uses n1_2.b.g() like
            // the rest of the screen.
            long labelColor = p1_2.d(4287335307L);
            long labelSize = h3.w_2.e(10);
            a3.p_2 labelWeight = fontWeights.c();
            long labelLineHeight = h3.w_2.e(14);
            // gap (2) is used both for the g0_2.a size above the value and for the label's
            // PaddingKt.l, so changing it changes both.
            o0_2.b(label, PaddingKt.l(modifierCompanion, 0.0F, h_2.f(gap), 0.0F, 0.0F, 13, null), labelColor,
                    labelSize, null, labelWeight, null, 0L, null, null, labelLineHeight, 0, false, 0, 0, null, null,
                    $composer, dirty >> 6 & 0xe | 0x30db0, 6, 130000);
            // These closing calls run only in the drawing branch, which matches the f(...) calls
            // that opened the column there.
            $composer.L();
            $composer.M();
            $composer.L();
            $composer.L();
            if (o_2.G()) {
                o_2.R();
            }
        }
        // The block is registered in both branches and passes changed, not dirty, back in.
        o2_2 endRestartGroup = $composer.y();
        if (endRestartGroup != null) {
            final class WeatherMetricContent extends fg.q_2 implements eg.p_2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return y_2.a;
                }

                public final void invoke(l_2 composer2, int changed2) {
                    WlWeatherActivity.showWeatherMetricItem(WlWeatherActivity.this, iconRes, value, label, composer2,
                            e2_2.a(changed | 1));
                }

                WeatherMetricContent() {
                    super(2);
                }
            }
            WeatherMetricContent block2 = new WeatherMetricContent();
            endRestartGroup.a(block2);
        }
    }

    /**
     * Builds the whole page. The view model's today weather, weather info and city go through
     * f3_2.b into p3_2 holders on every run. The two content blocks capture these holders and read
     * their values only when the blocks run. The top-bar block gets the city. The page block
     * stacks the main card, the sunrise/sunset card and the seven-day report with fixed gaps, and
     * both blocks go to g1.e0_2.b along with a fixed background color.
     */
    private final void showWeatherScreen(l_2 composer, int changed) {
        l_2 $composer = composer.q(-526509106);
        if (o_2.G()) {
            o_2.S(-526509106, changed, -1,
                    "com.base.weatherlib.weather.WlWeatherActivity.WlWeatherScreen (WlWeatherActivity.kt:71)");
        }
        // The three holders are created in the same order with the same flags, 8 and 1, on every
        // run.
        p3_2 todayState = f3_2.b(getViewModel().getTodayWeather(), null, $composer, 8, 1);
        p3_2 weatherInfoState = f3_2.b(getViewModel().getWeatherInfo(), null, $composer, 8, 1);
        p3_2 cityState = f3_2.b(getViewModel().getCity(), null, $composer, 8, 1);
        // WeatherScreenBodyContent holds only the top bar. Its key, 1956141970, is both the
        // q1.c_2.b key and the o_2.S key inside it.
        final class WeatherScreenBodyContent extends fg.q_2 implements eg.p_2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((l_2) composerArg, ((Number) changedArg).intValue());
                return y_2.a;
            }

            public final void invoke(l_2 composer2, int changed2) {
                // Flags equal to 2 under mask 0xb, with v() true, lead to A() and nothing is
                // emitted. Otherwise the top bar is drawn from the city holder's current value.
                if ((changed2 & 0xb) == 2 && composer2.v()) {
                    composer2.A();
                } else {
                    if (o_2.G()) {
                        o_2.S(1956141970, changed2, -1,
                                "com.base.weatherlib.weather.WlWeatherActivity.WlWeatherScreen.<anonymous> (WlWeatherActivity.kt:77)");
                    }
                    WlWeatherActivity.showTopBarStatic(WlWeatherActivity.this, WlWeatherActivity.extractCity(cityState),
                            composer2, 64);
                    if (o_2.G()) {
                        o_2.R();
                    }
                }
            }

            WeatherScreenBodyContent() {
                super(2);
            }
        }
        // WeatherScreenPageContent receives a v_2 named paddingValues. Only paddingValues.c() is
        // applied to the page, in the second slot of PaddingKt.l.
        final class WeatherScreenPageContent extends fg.q_2 implements q_2 {
            @Override
            public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
                invoke((v_2) paddingArg, (l_2) composerArg, ((Number) changedArg).intValue());
                return y_2.a;
            }

            public final void invoke(v_2 paddingValues, l_2 composer2, int changed2) {
                fg.p_2.f(paddingValues, "paddingValues");
                // Q(paddingValues) adds 4 or 2 only when changed2 & 0xe is zero, and the result is
                // compared with 18 under mask 0x5b. For example, changed2 = 16 with Q false gives
                // 18, so v() then decides whether A() is called.
                if ((((changed2 & 0xe) == 0 ? (composer2.Q(paddingValues) ? 4 : 2) | changed2 : changed2) & 0x5b) == 18
                        && composer2.v()) {
                    composer2.A();
                } else {
                    if (o_2.G()) {
                        o_2.S(-752982883, changed2, -1,
                                "com.base.weatherlib.weather.WlWeatherActivity.WlWeatherScreen.<anonymous> (WlWeatherActivity.kt:80)");
                    }
                    i_2.a_2 modifierCompanion = i_2.a_5;
                    // The page modifier starts from SizeKt.f, adds the top inset, then passes
                    // through n0_2.d together with the value made by n0_2.a(0, composer2, 0, 1).
                    i_2 pageModifier = n0_2.d(PaddingKt.l(SizeKt.f(modifierCompanion, 0.0F, 1, null), 0.0F,
                            paddingValues.c(), 0.0F, 0.0F, 13, null), n0_2.a(0, composer2, 0, 1), false, null, false, 14,
                            null);
                    // Local copies of the captured activity and holders used by the calls below.
                    // The city holder is not needed in this block.
                    WlWeatherActivity activity = WlWeatherActivity.this;
                    p3_2 today = todayState;
                    p3_2 weatherInfo = weatherInfoState;
                    composer2.f(-483455358);
                    b0_2 columnPolicy = s0.d_2.a(s0.b_2.a.g(), u1.c_2.a.i(), composer2, 0);
                    composer2.f(-1323940314);
                    int hash = i1.i_2.a(composer2, 0);
                    w_2 locals = composer2.D();
                    p2.g_2.a_2 nodeCompanion = p2.g_2.h0;
                    eg.a_2 constructor = nodeCompanion.a();
                    q_2 materialize = t_2.a(pageModifier);
                    if (!(composer2.w() instanceof i1.e_2)) {
                        i1.i_2.c();
                    }
                    composer2.u();
                    if (composer2.n()) {
                        composer2.s(constructor);
                    } else {
                        composer2.F();
                    }
                    l_2 composer$iv = u3_2.a(composer2);
                    u3_2.b(composer$iv, columnPolicy, nodeCompanion.c());
                    u3_2.b(composer$iv, locals, nodeCompanion.e());
                    eg.p_2 setHash = nodeCompanion.b();
                    if (composer$iv.n() || !fg.p_2.a(composer$iv.g(), hash)) {
                        composer$iv.G(hash);
                        composer$iv.i(hash, setHash);
                    }
                    materialize.invoke(q2_2.a(q2_2.b(composer2)), composer2, 0);
                    composer2.f(2058660585);
                    s0.f_2 columnScope = s0.f_2.a;
                    float sectionSpacing = 20;
                    g0_2.a(SizeKt.i(modifierCompanion, h_2.f(sectionSpacing)), composer2, 6);
                    // The main card and the sunrise/sunset card both read today, and each
                    // extractWeather7D call reads the holder's current value.
                    WlWeatherActivity.showMainWeatherCardStatic(activity, WlWeatherActivity.extractWeather7D(today),
                            composer2, 64);
                    g0_2.a(SizeKt.i(modifierCompanion, h_2.f(sectionSpacing)), composer2, 6);
                    WlWeatherActivity.showSunriseSunsetStatic(activity, WlWeatherActivity.extractWeather7D(today),
                            composer2, 64);
                    g0_2.a(SizeKt.i(modifierCompanion, h_2.f(37)), composer2, 6);
                    // The report gets the whole WlWeatherBeanInfo rather than a single day, with
                    // flags 72 instead of the cards' 64.
                    WlWeatherActivity.showSevenDayReportStatic(activity, WlWeatherActivity.extractWeatherInfo(weatherInfo),
                            composer2, 72);
                    // The trailing 60 gap is the page column's last child. The closing calls after
                    // it close that column.
                    g0_2.a(SizeKt.i(modifierCompanion, h_2.f(60)), composer2, 6);
                    composer2.L();
                    composer2.M();
                    composer2.L();
                    composer2.L();
                    if (o_2.G()) {
                        o_2.R();
                    }
                }
            }

            WeatherScreenPageContent() {
                super(3);
            }
        }
        // g1.e0_2.b receives the top-bar block and the page block, each wrapped by q1.c_2.b with
        // the composer, its key and true, plus the fixed color from p1_2.d. The remaining
        // arguments are null, 0 or 0L, with flags 806879280 and 445.
        g1.e0_2.b(null, q1.c_2.b($composer, 1956141970, true, new WeatherScreenBodyContent()), null, null, null, 0,
                p1_2.d(4278848782L), 0L, null, q1.c_2.b($composer, -752982883, true, new WeatherScreenPageContent()),
                $composer, 806879280, 445);
        if (o_2.G()) {
            o_2.R();
        }
        // Registers the page's own block, which carries only changed and re-enters through
        // showWeatherScreenStatic.
        o2_2 endRestartGroup = $composer.y();
        if (endRestartGroup != null) {
            final class WeatherScreenContent extends fg.q_2 implements eg.p_2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return y_2.a;
                }

                public final void invoke(l_2 composer2, int changed2) {
                    WlWeatherActivity.showWeatherScreenStatic(WlWeatherActivity.this, composer2, e2_2.a(changed | 1));
                }

                WeatherScreenContent() {
                    super(2);
                }
            }
            WeatherScreenContent block2 = new WeatherScreenContent();
            endRestartGroup.a(block2);
        }
    }

    /**
     * Casts the holder's value. null passes through, and a value that is not a Weather7D throws
     * ClassCastException.
     */
    private static final WlWeatherBeanInfo.Weather7D readWeather7D(p3_2 state) {
        return (WlWeatherBeanInfo.Weather7D) state.getValue();
    }

    /**
     * Same cast rule as readWeather7D, for the full WlWeatherBeanInfo.
     */
    private static final WlWeatherBeanInfo readWeatherInfo(p3_2 state) {
        return (WlWeatherBeanInfo) state.getValue();
    }

    /**
     * null passes this cast, but showTopBar would then fail when it calls length().
     */
    private static final String readCity(p3_2 state) {
        return (String) state.getValue();
    }

    /**
     * Used by the page block and by this card's own registered block.
     */
    public static final void showMainWeatherCardStatic(WlWeatherActivity activity, WlWeatherBeanInfo.Weather7D weather7D,
            l_2 composer, int changed) {
        activity.showMainWeatherCard(weather7D, composer, changed);
    }

    /**
     * Used by the page block and by the report's registered block.
     */
    public static final void showSevenDayReportStatic(WlWeatherActivity activity, WlWeatherBeanInfo weatherInfo,
            l_2 composer, int changed) {
        activity.showSevenDayReport(weatherInfo, composer, changed);
    }

    /**
     * Both the empty-list block and the filled-grid block in showSevenDayWeatherData re-enter
     * through here.
     */
    public static final void showSevenDayDataStatic(WlWeatherActivity activity, WlWeatherBeanInfo weatherInfo,
            l_2 composer, int changed) {
        activity.showSevenDayWeatherData(weatherInfo, composer, changed);
    }

    /**
     * Used by the page block and by this card's registered block.
     */
    public static final void showSunriseSunsetStatic(WlWeatherActivity activity, WlWeatherBeanInfo.Weather7D weather7D,
            l_2 composer, int changed) {
        activity.showSunriseSunsetCard(weather7D, composer, changed);
    }

    /**
     * Used by the top-bar content block and by the top bar's registered block.
     */
    public static final void showTopBarStatic(WlWeatherActivity activity, String city, l_2 composer, int changed) {
        activity.showTopBar(city, composer, changed);
    }

    /**
     * Runs the ImmersionBar setup chain, then hands the ActivityContent block to d.c_2.b. When
     * drawn, that block calls showWeatherScreen with flags 8.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ImmersionBar chain runs after super.onCreate and before the content is set.
        ImmersionBar.r0(this).m0(false).H();
        final class ActivityContent extends fg.q_2 implements eg.p_2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((l_2) composerArg, ((Number) changedArg).intValue());
                return y_2.a;
            }

            public final void invoke(l_2 composer, int changed) {
                // Same check as the top-bar block: flags equal to 2 under 0xb with v() true lead
                // to A() instead of drawing the screen.
                if ((changed & 0xb) == 2 && composer.v()) {
                    composer.A();
                } else {
                    if (o_2.G()) {
                        o_2.S(1467316979, changed, -1,
                                "com.base.weatherlib.weather.WlWeatherActivity.onCreate.<anonymous> (WlWeatherActivity.kt:61)");
                    }
                    WlWeatherActivity.showWeatherScreenStatic(WlWeatherActivity.this, composer, 8);
                    if (o_2.G()) {
                        o_2.R();
                    }
                }
            }

            ActivityContent() {
                super(2);
            }
        }
        // The key 1467316979 passed to q1.c_2.c matches the one passed to o_2.S inside
        // ActivityContent.
        d.c_2.b(this, null, q1.c_2.c(1467316979, true, new ActivityContent()), 1, null);
    }

    /**
     * Android calls onResume after onCreate on first start and again each time the activity
     * returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // refreshWeather runs on every resume, not only the first, so the view-model data is
        // requested again each time the screen comes back.
        getViewModel().refreshWeather();
    }
}
