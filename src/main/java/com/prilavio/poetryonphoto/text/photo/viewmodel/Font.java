package com.prilavio.poetryonphoto.text.photo.viewmodel;

/**
 * Font of a text layer: colour, size as a fraction of the view width, and the typeface name as
 * known to FontProvider.
 */
public class Font {

    /**
     * Colour is passed unchanged to Paint.setColor.
     */
    private int color;
    /**
     * A fraction of the canvas width: 0.05 on a 1080 px canvas gives 54 px text in TextEntity.
     */
    private float size;
    private String typeface;

    /**
     * Adds diff to the size.
     */
    public void increaseSize(float diff) {
        size = size + diff;
    }

    /**
     * Subtracts diff from the size, but only when the result stays above 0.
     */
    public void decreaseSize(float diff) {
        // A step that would reach 0 or less is skipped whole, not clamped: 0.03 minus 0.05 keeps
        // 0.03.
        if (size - diff > 0) {
            size = size - diff;
        }
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public String getTypeface() {
        return typeface;
    }

    public void setTypeface(String typeface) {
        this.typeface = typeface;
    }
}
