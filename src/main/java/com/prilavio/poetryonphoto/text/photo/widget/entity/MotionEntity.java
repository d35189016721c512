package com.prilavio.poetryonphoto.text.photo.widget.entity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.prilavio.poetryonphoto.text.photo.viewmodel.Layer;

/**
 * An item on the MotionView, drawn as a bitmap centred at its position. The centre is kept in
 * the Layer as fractions of the canvas size given at creation.
 */
public abstract class MotionEntity {

    /**
     * This is the caller's Layer object, so moving the entity changes that Layer.
     */
    @NonNull
    protected final Layer layer;
    /**
     * Fixed at creation. The fractions in the Layer are always scaled by these sizes, not by the
     * view's current size.
     */
    protected final int canvasWidth;
    protected final int canvasHeight;

    /**
     * What draw() shows; subclasses set it.
     */
    @Nullable
    protected Bitmap bitmap;

    protected MotionEntity(@NonNull Layer layer, int canvasWidth, int canvasHeight) {
        this.layer = layer;
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
    }

    @NonNull
    public Layer getLayer() {
        return layer;
    }

    /**
     * Width of the drawn bitmap in pixels, 0 without one.
     */
    public int getWidth() {
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    /**
     * Height of the drawn bitmap in pixels, 0 without one.
     */
    public int getHeight() {
        return bitmap == null ? 0 : bitmap.getHeight();
    }

    /**
     * The centre in canvas pixels.
     */
    @NonNull
    public PointF absoluteCenter() {
        // Layer (0.5, 0.25) on an 800×600 canvas gives (400, 150).
        return new PointF(layer.getX() * canvasWidth, layer.getY() * canvasHeight);
    }

    /**
     * Moves the centre to the given point in canvas pixels.
     */
    public void moveCenterTo(@NonNull PointF center) {
        // A zero canvas size stores 0 rather than the Infinity or NaN a float division would give.
        layer.setX(canvasWidth == 0 ? 0 : center.x / canvasWidth);
        layer.setY(canvasHeight == 0 ? 0 : center.y / canvasHeight);
    }

    /**
     * True when the point (canvas pixels) lies inside the drawn bitmap's rectangle.
     */
    public boolean pointInLayerRect(@NonNull PointF point) {
        PointF center = absoluteCenter();
        // Points on the edges count as inside. A 0-size bitmap is hit only at its exact centre.
        return Math.abs(point.x - center.x) <= getWidth() / 2F
                && Math.abs(point.y - center.y) <= getHeight() / 2F;
    }

    public void draw(@NonNull Canvas canvas, @Nullable Paint paint) {
        if (bitmap == null) {
            return;
        }
        PointF center = absoluteCenter();
        // A 100×40 bitmap centred at (400, 150) is drawn from (350, 130).
        canvas.drawBitmap(bitmap, center.x - bitmap.getWidth() / 2F,
                center.y - bitmap.getHeight() / 2F, paint);
    }
}
