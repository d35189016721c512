/* Stand-in for the ColorPicker library by QuadFlask (not served by any registry here): only the wheel type choice the dialog builder takes. */
package com.flask.colorpicker;

public class ColorPickerView {

    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }
}
