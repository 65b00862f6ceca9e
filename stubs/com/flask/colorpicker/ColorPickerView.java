/* Stand-in for QuadFlask colorpicker's com.flask.colorpicker.ColorPickerView (not served): the
 * wheel types the builder takes. The stand-in dialog lays its colours out as swatches. */
package com.flask.colorpicker;

public class ColorPickerView {
    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }
}
