/* Stand-in for the ColorPicker library by QuadFlask (not served by any registry here): positive-button callback with the picked colour. */
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface d, int lastSelectedColor, Integer[] allColors);
}
