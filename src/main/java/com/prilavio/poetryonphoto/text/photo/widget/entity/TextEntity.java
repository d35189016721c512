package com.prilavio.poetryonphoto.text.photo.widget.entity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.text.TextPaint;

import com.prilavio.poetryonphoto.text.photo.utils.FontProvider;
import com.prilavio.poetryonphoto.text.photo.viewmodel.Font;
import com.prilavio.poetryonphoto.text.photo.viewmodel.TextLayer;

/**
 * An entity showing the text of its TextLayer, rendered into a bitmap with the layer's Font.
 * Lines split at '\n' are drawn centred under each other.
 */
public class TextEntity extends MotionEntity {

    private final FontProvider fontProvider;

    public TextEntity(@NonNull TextLayer textLayer, int canvasWidth, int canvasHeight,
                      @NonNull FontProvider fontProvider) {
        super(textLayer, canvasWidth, canvasHeight);
        this.fontProvider = fontProvider;
        // Rendering in the constructor makes getWidth() and hit tests valid straight away.
        updateEntity();
    }

    @NonNull
    @Override
    public TextLayer getLayer() {
        return (TextLayer) layer;
    }

    /**
     * Renders the text again after the text or font changed. The centre stays where it is; a
     * null text renders as one empty line.
     */
    public void updateEntity() {
        TextLayer textLayer = getLayer();
        Font font = textLayer.getFont();

        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // 0.05 × 1080 px canvas width gives a 54 px text size.
        paint.setTextSize(font.getSize() * canvasWidth);
        paint.setColor(font.getColor());
        paint.setTypeface(fontProvider.getTypeface(font.getTypeface()));

        String text = textLayer.getText() == null ? "" : textLayer.getText();
        // Limit -1 keeps trailing empty strings, so "a\n" is two lines and the height counts the
        // empty one.
        String[] lines = text.split("\n", -1);

        float maxLineWidth = 0;
        for (String line : lines) {
            maxLineWidth = Math.max(maxLineWidth, paint.measureText(line));
        }
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // never shorter than the text size, so even an empty line has a height
        float lineHeight = Math.max(metrics.descent - metrics.ascent, paint.getTextSize());

        // At least 1 px each way because Bitmap.createBitmap rejects zero sizes, as with empty
        // text.
        int width = Math.max(1, (int) Math.ceil(maxLineWidth));
        int height = Math.max(1, (int) Math.ceil(lineHeight * lines.length));
        Bitmap rendered = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(rendered);
        for (int i = 0; i < lines.length; i++) {
            // Each line is centred within the width of the widest line.
            float x = (width - paint.measureText(lines[i])) / 2F;
            // ascent is negative, so the first baseline sits -ascent below the top and each later
            // one lineHeight lower.
            float baseline = i * lineHeight - metrics.ascent;
            canvas.drawText(lines[i], x, baseline, paint);
        }

        // The Layer's centre is left alone, so a new size grows or shrinks around the same point.
        bitmap = rendered;
    }
}
