/*
 * Wraps one AlertDialog built by the flask ColorPickerDialogBuilder in the constructor; show()
 * displays that same instance each time, and only the OK button reaches the listener.
 */
package com.prilavio.poetryonphoto.text.photo.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.prilavio.urdu.poetry.on.photo.R;

/**
 * A dialog to choose a colour, built with the colour picker that MainActivity uses too; OK reports
 * the chosen colour.
 */
public class ColorPickerDialog {

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    private final AlertDialog dialog;

    public ColorPickerDialog(Context context, int initialColor, final OnColorSelectedListener listener) {
        dialog = ColorPickerDialogBuilder
                .with(context)
                .setTitle(R.string.select_color)
                .initialColor(initialColor)
                .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                .density(12)
                .setPositiveButton(R.string.ok, new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int selectedColor, Integer[] allColors) {
                        // selectedColor is the colour under the picker's selector when OK is
                        // pressed; allColors is not used.
                        listener.onColorSelected(selectedColor);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .build();
    }

    public void show() {
        dialog.show();
    }
}
