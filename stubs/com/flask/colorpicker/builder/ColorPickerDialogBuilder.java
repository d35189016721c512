/* Stand-in for the ColorPicker library by QuadFlask (not served by any registry here): a dialog with a row of colour swatches (the initial colour, then evenly spread hues) instead of a wheel. */
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.flask.colorpicker.ColorPickerView;

public class ColorPickerDialogBuilder {
    private final Context context;
    private final AlertDialog.Builder builder;
    private int initialColor = Color.WHITE;
    private int density = 8;
    private int selectedColor;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
        this.builder = new AlertDialog.Builder(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(int titleRes) {
        builder.setTitle(titleRes);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        this.initialColor = initialColor;
        return this;
    }

    /**
     * The wheel type is dropped here and no wheel is drawn; the library's picker draws a flower or
     * circle wheel of the chosen type.
     */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        this.density = density;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(int textRes, final ColorPickerClickListener listener) {
        builder.setPositiveButton(textRes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // allColors here holds only the picked colour, whereas the library passes the
                // colours of all its selection slots.
                listener.onClick(dialog, selectedColor, new Integer[]{selectedColor});
            }
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(int textRes, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(textRes, listener);
        return this;
    }

    public AlertDialog build() {
        selectedColor = initialColor;
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        final LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        View.OnClickListener swatchClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedColor = (Integer) v.getTag();
                for (int i = 0; i < row.getChildCount(); i++) {
                    View swatch = row.getChildAt(i);
                    swatch.setAlpha(swatch == v ? 1f : 0.4f);
                }
            }
        };
        for (int i = -1; i < density; i++) {
            int color = i < 0 ? initialColor : Color.HSVToColor(new float[]{360f * i / density, 1f, 1f});
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setTag(color);
            swatch.setAlpha(i < 0 ? 1f : 0.4f);
            swatch.setOnClickListener(swatchClick);
            row.addView(swatch, new LinearLayout.LayoutParams(size, size));
        }
        HorizontalScrollView scrollView = new HorizontalScrollView(context);
        scrollView.addView(row);
        builder.setView(scrollView);
        return builder.create();
    }
}
