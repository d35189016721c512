/*
 * Feeds a RecyclerView with one plain View per colour, sized 40dp square and filled with that
 * colour, and forwards each tap to the single listener the owner sets.
 */
package com.prilavio.poetryonphoto.text.photo.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

/**
 * Colour swatches of the add-text popup; a tap on one reports its colour.
 */
public class ColorPickerAdapter extends RecyclerView.Adapter<ColorPickerAdapter.ViewHolder> {

    public interface OnColorPickerClickListener {
        void onColorPickerClickListener(int colorCode);
    }

    private final Context context;
    private final List<Integer> colorPickerColors;
    private OnColorPickerClickListener onColorPickerClickListener;

    public ColorPickerAdapter(Context context, List<Integer> colorPickerColors) {
        this.context = context;
        this.colorPickerColors = colorPickerColors;
    }

    /**
     * Replaces any earlier listener; the one listener serves all swatches.
     */
    public void setOnColorPickerClickListener(OnColorPickerClickListener onColorPickerClickListener) {
        this.onColorPickerClickListener = onColorPickerClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 40dp converted to pixels; at density 3 this gives 120 px per side.
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        View swatch = new View(context);
        swatch.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        return new ViewHolder(swatch);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final int colorCode = colorPickerColors.get(position);
        holder.itemView.setBackgroundColor(colorCode);
        // Set again on every bind because holders are recycled; the captured colorCode belongs to
        // the position now bound, so a reused swatch reports its new colour.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so setOnColorPickerClickListener must have
                // been called before any swatch is tapped.
                onColorPickerClickListener.onColorPickerClickListener(colorCode);
            }
        });
    }

    @Override
    public int getItemCount() {
        // MainActivity hands in its colorPickerColors field, which nothing fills.
        return colorPickerColors == null ? 0 : colorPickerColors.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
