/*
 * Keeps an ordered list of MotionEntity items and draws them over the layout's children, with a
 * border around the selected one. A single GestureDetector turns touches into selection,
 * double-tap reports and drags. Each gesture's down event records whether it began on the already
 * selected entity, and scroll events move only that entity. So a drag has to start on an entity
 * selected by an earlier tap. Entities added later draw on top and win hit tests, and selection
 * changes and double taps go to an optional callback.
 */
package com.prilavio.poetryonphoto.text.photo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.prilavio.poetryonphoto.text.photo.widget.entity.MotionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a list of MotionEntity items over its children. A tap selects the topmost entity under
 * the finger (or none), a double tap reports the selected entity, and dragging the selected
 * entity moves it.
 */
public class MotionView extends FrameLayout {

    /**
     * Reports selection changes and double taps.
     */
    public interface MotionViewCallback {
        void onEntitySelected(@Nullable MotionEntity entity);

        void onEntityDoubleTap(@NonNull MotionEntity entity);
    }

    private final List<MotionEntity> entities = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    @Nullable
    private MotionEntity selectedEntity;
    /** The selected entity when the current gesture started on it, else null. */
    @Nullable
    private MotionEntity movingEntity;
    @Nullable
    private MotionViewCallback motionViewCallback;
    private GestureDetector gestureDetector;

    public MotionView(Context context) {
        super(context);
        init(context);
    }

    public MotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // FrameLayout skips onDraw by default, so without this the entities and the border would
        // never be drawn.
        setWillNotDraw(false);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The stroke is 2 dp, so on a screen with density 3 it is 6 pixels wide.
        borderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        borderPaint.setColor(0xFF33B5E5);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                PointF point = new PointF(e.getX(), e.getY());
                // Fixed once per gesture: touching an entity that is not selected gives null here,
                // so that same gesture can tap-select it but not drag it.
                movingEntity = selectedEntity != null && selectedEntity.pointInLayerRect(point)
                        ? selectedEntity : null;
                // Returning true for the down event keeps the detector following the gesture into
                // taps, double taps and scrolls.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                selectEntity(findEntityAt(new PointF(e.getX(), e.getY())));
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (selectedEntity != null && motionViewCallback != null) {
                    motionViewCallback.onEntityDoubleTap(selectedEntity);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (movingEntity == null) {
                    return false;
                }
                PointF center = movingEntity.absoluteCenter();
                // distanceX and distanceY are the previous position minus the new one, so they are
                // negated: a finger moving 10 px right gives distanceX -10, and the centre moves
                // +10.
                center.offset(-distanceX, -distanceY);
                movingEntity.moveCenterTo(center);
                invalidate();
                return true;
            }
        });
        // A long press is not used, and it would swallow the single tap.
        gestureDetector.setIsLongpressEnabled(false);
    }

    public void setMotionViewCallback(@Nullable MotionViewCallback callback) {
        this.motionViewCallback = callback;
    }

    /**
     * Adds the entity centred in this view, selects it and redraws.
     */
    public void addEntityAndPosition(@NonNull MotionEntity entity) {
        // Uses the view's size at call time; before layout both are 0, and the entity is centred
        // at pixel 0,0.
        entity.moveCenterTo(new PointF(getWidth() / 2F, getHeight() / 2F));
        entities.add(entity);
        selectEntity(entity);
    }

    @Nullable
    public MotionEntity getSelectedEntity() {
        return selectedEntity;
    }

    private void selectEntity(@Nullable MotionEntity entity) {
        selectedEntity = entity;
        if (motionViewCallback != null) {
            motionViewCallback.onEntitySelected(entity);
        }
        invalidate();
    }

    /**
     * The topmost (last added) entity containing the point, or null.
     */
    @Nullable
    private MotionEntity findEntityAt(@NonNull PointF point) {
        for (int i = entities.size() - 1; i >= 0; i--) {
            // Scans from the end because later entities are drawn later and so lie on top.
            if (entities.get(i).pointInLayerRect(point)) {
                return entities.get(i);
            }
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (MotionEntity entity : entities) {
            // A null paint draws each bitmap with default settings.
            entity.draw(canvas, null);
        }
        if (selectedEntity != null) {
            PointF center = selectedEntity.absoluteCenter();
            float halfWidth = selectedEntity.getWidth() / 2F;
            float halfHeight = selectedEntity.getHeight() / 2F;
            // The border follows the entity's bitmap size around its centre, so an entity without
            // a bitmap gets a zero-sized rectangle.
            canvas.drawRect(center.x - halfWidth, center.y - halfHeight,
                    center.x + halfWidth, center.y + halfHeight, borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        // The down event is claimed even if the detector declines it, so the view keeps receiving
        // the gesture's move and up events.
        return handled || event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }
}
