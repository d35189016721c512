/*
 * A sticker entity that shows a bitmap supplied by the caller, which may be null, and renders
 * nothing itself; its position, hit test and drawing come from MotionEntity.
 */
package com.prilavio.poetryonphoto.text.photo.widget.entity;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.prilavio.poetryonphoto.text.photo.viewmodel.Layer;

/**
 * A sticker: an entity that draws the given bitmap.
 */
public class ImageEntity extends MotionEntity {

    public ImageEntity(@NonNull Layer layer, @Nullable Bitmap bitmap, int canvasWidth, int canvasHeight) {
        super(layer, canvasWidth, canvasHeight);
        this.bitmap = bitmap;
    }
}
