package com.prilavio.poetryonphoto.text.photo.viewmodel;

/**
 * Model of one entity on the MotionView: its centre, kept as fractions of the view's width and
 * height so it does not depend on pixel sizes.
 */
public class Layer {

    /**
     * Fractions: 0.5, 0.5 is the centre. MotionEntity multiplies them by its canvas size.
     */
    private float x;
    private float y;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
