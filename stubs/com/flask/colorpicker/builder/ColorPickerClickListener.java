/* Stand-in for QuadFlask colorpicker's com.flask.colorpicker.builder.ColorPickerClickListener (not served). */
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface d, int lastSelectedColor, Integer[] allColors);
}
