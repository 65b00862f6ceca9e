/*
 * Converts area values between units picked in two spinners. initView loads one unit-name array
 * into both spinners, so a spinner position serves as the unit index given to convert. setupUnits
 * must run before convert, because convert reads the converter it creates.
 */
package app.converter.ui;

import android.widget.ArrayAdapter;

import com.base.toolslibrary.R;
import com.base.toolslibrary.utils.AreaUnitConverter;

public class UnitConverterFragment extends BaseConverterFragment {
    private AreaUnitConverter converter;

    @Override
    public void initView() {
        String[] units = this.getContext().getResources().getStringArray(R.array.area);

        ArrayAdapter adapter = new ArrayAdapter<>(this.getContext(),
                android.R.layout.simple_list_item_1, units);

        binding.spinner1.setAdapter(adapter);
        binding.spinner2.setAdapter(adapter);
    }

    // Converts through unit index 2, which serves as the base unit
    @Override
    public double convert(int fromIndex, int toIndex, double value) {
        // Equal indices return the value as it is, without using converter.
        if (fromIndex == toIndex) return value;

        // An index outside 0-6 leaves the base value at 0; index 2 is already in the base unit.
        double mU = 0;
        switch (fromIndex) {
            case 0: mU = converter.unit0ToBase(value); break;
            case 1: mU = converter.unit1ToBase(value); break;
            case 2: mU = value;            break;
            case 3: mU = converter.unit3ToBase(value); break;
            case 4: mU = converter.unit4ToBase(value); break;
            case 5: mU = converter.unit5ToBase(value); break;
            case 6: mU = converter.unit6ToBase(value); break;
        }

        // A target of 2, or an unknown index, falls through and returns the base value; from 0 to
        // 2 gives unit0ToBase(value).
        switch (toIndex) {
            case 0: return converter.baseToUnit0(mU);
            case 1: return converter.baseToUnit1(mU);
            case 3: return converter.baseToUnit3(mU);
            case 4: return converter.baseToUnit4(mU);
            case 5: return converter.baseToUnit5(mU);
            case 6: return converter.baseToUnit6(mU);
        }
        return mU;
    }

    @Override
    public void setupUnits() {
        converter = new AreaUnitConverter();
    }
}
