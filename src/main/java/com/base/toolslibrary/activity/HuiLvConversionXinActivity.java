/*
 * Converts the amount typed into the input field into one chosen currency from a fixed list and
 * shows the result in a second field. The view binding is inflated in onCreate and reached through
 * getBinding. The input watcher sends non-empty text to convertAmount, which parses it and passes
 * the number to showConvertedAmount to multiply by the selected currency's rate. A popup menu
 * built from the currency list replaces selectedCurrency. refreshCurrency then redraws the flag,
 * name and code and reconverts the current input. The choice lives only in a field and starts as
 * the first list entry.
 */
package com.base.toolslibrary.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;

import com.base.toolslibrary.R;

import app.binding.ExchangeRateBinding;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import com.gyf.immersionbar.BarHide;

public final class HuiLvConversionXinActivity extends AppCompatActivity {

    // 汇率
    private final double usdRate = 0.15;
    private final double eurRate = 0.13;
    private final double jpyRate = 16.50;
    private final double krwRate = 174.80;
    private final double twdRate = 4.20;
    private final double spareRate = 1.1;
    private final double gbpRate = 0.11;

    private DecimalFormat format;

    /**
     * Menu item ids are indices into this five-entry list, so its order decides what each menu
     * choice selects.
     */
    private final List<Currency> currencies = Arrays.asList(
            new Currency("美元(USD)", "USD", usdRate, R.mipmap.icon_usd),
            new Currency("欧元(EUR)", "EUR", eurRate, R.mipmap.icon_eur),
            new Currency("日元(JPY)", "JPY", jpyRate, R.mipmap.icon_jpy),
            new Currency("韩元(KRW)", "KRW", krwRate, R.mipmap.icon_krw),
            new Currency("英镑(GBP)", "GBP", gbpRate, R.mipmap.ic_yingguoguoqi)
    );

    private Currency selectedCurrency;
    private ExchangeRateBinding binding;

    /**
     * Throws NullPointerException if called before onCreate has inflated the binding, instead of
     * returning null.
     */
    public final ExchangeRateBinding getBinding() {
        ExchangeRateBinding exchangeRateBinding = this.binding;
        Objects.requireNonNull(exchangeRateBinding);
        return exchangeRateBinding;
    }

    public HuiLvConversionXinActivity() {
        // Field initializers run before this constructor body, so the list already exists and
        // index 0, the USD entry, can be read here.
        selectedCurrency = currencies.get(0); // 默认选择第一个
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.gyf.immersionbar.ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).fullScreen(true).init();
        super.onCreate(savedInstanceState);
        binding = ExchangeRateBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());

        format = new DecimalFormat("0.00");

        // 设置返回按钮点击事件
        getBinding().ivBack.setOnClickListener(view -> {
            finish();
        });

        // 初始化输入框监听
        getBinding().renminbiEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Deleting all the input blanks the converted field instead of leaving a stale
                // value there.
                if (!TextUtils.isEmpty(s)) {
                    convertAmount(s.toString());
                } else {
                    clearConvertedAmount();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 设置货币选择事件
        getBinding().layoutCurrencySelector.setOnClickListener(view -> showCurrencyMenu(view));
    }

    private void showCurrencyMenu(View view) {
        PopupMenu popup = new PopupMenu(this, view);

        // 添加货币选项
        for (int i = 0; i < currencies.size(); i++) {
            Currency currency = currencies.get(i);
            // The loop index is used as both the item id and the order. The click listener below
            // relies on this to map an item back to its list position.
            popup.getMenu().add(0, i, i, currency.getName());
        }

        popup.setOnMenuItemClickListener(item -> {
            int index = item.getItemId();
            // The bounds check ignores any id that is not a list index. The listener returns true
            // either way, which marks the click as consumed.
            if (index >= 0 && index < currencies.size()) {
                selectedCurrency = currencies.get(index);
                refreshCurrency();
            }
            return true;
        });

        popup.show();
    }

    private void refreshCurrency() {
        Currency currency = selectedCurrency;
        ExchangeRateBinding binding = getBinding();
        binding.ivFlag.setImageResource(currency.getFlagRes());
        binding.tvCurrencyName.setText(currency.getName());
        binding.tvCurrencyCode.setText(currency.getCode());

        // 更新转换金额
        String cnyAmount = getBinding().renminbiEt.getText().toString();
        if (!TextUtils.isEmpty(cnyAmount)) {
            convertAmount(cnyAmount);
        }
    }

    public final void showConvertedAmount(double cnyAmount) {
        // For example, 100 with EUR selected gives 100 × 0.13, which is displayed as "13.00".
        double convertedAmount = cnyAmount * selectedCurrency.getRate();
        // format is only assigned in onCreate, so this null check covers a call made before that
        // point.
        getBinding().etAmount.setText(format != null ? format.format(convertedAmount) : null);
    }

    public final void convertAmount(String cnyAmount) {
        try {
            if (TextUtils.isEmpty(cnyAmount)) return;
            double amount = Double.parseDouble(cnyAmount);
            showConvertedAmount(amount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void clearConvertedAmount() {
        getBinding().etAmount.setText("");
    }

    /**
     * Immutable description of one target currency: its display name, its code, the multiplier
     * applied to the input and its flag drawable id.
     */
    public static final class Currency {
        private final String name;
        private final String code;
        private final double rate;
        private final int flagRes;

        public Currency(String name, String code, double rate, int flagRes) {
            this.name = name;
            this.code = code;
            this.rate = rate;
            this.flagRes = flagRes;
        }

        public final String getCode() {
            return code;
        }

        public final int getFlagRes() {
            return flagRes;
        }

        public final String getName() {
            return name;
        }

        public final double getRate() {
            return rate;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Currency)) {
                return false;
            } else {
                Currency currency = (Currency) other;
                if (!Objects.equals(this.name, currency.name)) {
                    return false;
                } else if (!Objects.equals(this.code, currency.code)) {
                    return false;
                } else if (Double.compare(this.rate, currency.rate) != 0) {
                    return false;
                } else {
                    return this.flagRes == currency.flagRes;
                }
            }
        }

        @Override
        public int hashCode() {
            // Combines the same four fields that equals compares, so currencies that are equal
            // produce the same hash.
            int result = this.name.hashCode();
            result = result * 31 + this.code.hashCode();
            result = result * 31 + Double.hashCode(rate);
            result = result * 31 + Integer.hashCode(this.flagRes);
            return result;
        }

        @Override
        public String toString() {
            return "Currency(name=" + this.name + ", code=" + this.code + ", rate=" + this.rate + ", flagRes=" + this.flagRes + ")";
        }
    }
}
