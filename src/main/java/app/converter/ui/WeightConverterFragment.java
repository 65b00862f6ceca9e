/*
 * Converts weights between the units listed in the weight string array, routing every conversion
 * through unit position 4 as a common base. initView fills both spinners from that array with one
 * shared adapter, so a spinner position is the unit index passed to convert. setupUnits creates
 * the WeightUnitConverter that convert relies on.
 */
package app.converter.ui;

import android.content.res.Resources;
import android.widget.ArrayAdapter;

import com.base.toolslibrary.R;
import com.base.toolslibrary.utils.WeightUnitConverter;

public class WeightConverterFragment extends BaseConverterFragment {

    private WeightUnitConverter converter;

    public WeightConverterFragment() {
        super();
    }

    @Override
    public void initView() {

        Resources resources = getContext().getResources();

        // The order of this array defines the indexes 0 to 7 that convert switches on.
        String[] units = resources.getStringArray(R.array.weight);

        ArrayAdapter<String> weightAdapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_list_item_1, units);

        binding.spinner1.setAdapter(weightAdapter);
        binding.spinner2.setAdapter(weightAdapter);
    }

    @Override
    public void setupUnits() {
        // The base class calls setupUnits right after initView. convert uses this object only when
        // the two indexes differ.
        converter = new WeightUnitConverter();
    }

    @Override
    public double convert(int fromUnitIndex, int toUnitIndex, double value) {

        double convertedValue = 0;

        // Matching units need no converter call, so convert(3, 3, 12.5) returns 12.5.
        if (fromUnitIndex == toUnitIndex) {
            return value;
        }

        // unit index 4 is the base unit, every other unit goes through it
        switch (fromUnitIndex) {
            // An index with no case here leaves convertedValue at 0 before the target step.
            case 4:
                convertedValue = value;
                break;

            case 6:
                convertedValue = converter.unit6ToBase(value);
                break;

            case 5:
                convertedValue = converter.unit5ToBase(value);
                break;

            case 0:
                convertedValue = converter.unit0ToBase(value);
                break;

            case 3:
                convertedValue = converter.unit3ToBase(value);
                break;

            case 1:
                convertedValue = converter.unit1ToBase(value);
                break;

            case 7:
                convertedValue = converter.unit7ToBase(value);
                break;

            case 2:
                convertedValue = converter.unit2ToBase(value);
                break;
        }

        // Case 4 keeps the base value, so 0 to 4 returns unit0ToBase(value), and 0 to 6 returns
        // baseToUnit6(unit0ToBase(value)). A target index with no case also returns the base
        // value.
        switch (toUnitIndex) {
            case 4:
                break;

            case 6:
                convertedValue = converter.baseToUnit6(convertedValue);
                break;

            case 5:
                convertedValue = converter.baseToUnit5(convertedValue);
                break;

            case 0:
                convertedValue = converter.baseToUnit0(convertedValue);
                break;

            case 3:
                convertedValue = converter.baseToUnit3(convertedValue);
                break;

            case 1:
                convertedValue = converter.baseToUnit1(convertedValue);
                break;

            case 7:
                convertedValue = converter.baseToUnit7(convertedValue);
                break;

            case 2:
                convertedValue = converter.baseToUnit2(convertedValue);
                break;

        }
        return convertedValue;
    }
}
