/*
 * Keeps one bitmap with a centre point and a scale, and rebuilds its on-screen rectangle from them
 * before each draw and each touch-down. Touches are routed through that rectangle: the corner
 * handle triggers delete, a touch inside selects and starts a drag, and anything else is declined.
 * Placement is reset whenever the bitmap or the view size changes. The owner learns of deletes and
 * selections only through the OperationListener.
 */
package com.prilavio.poetryonphoto.text.photo.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * A sticker layer that fills its parent and draws one image inside it. The image starts centred,
 * scaled down to fit if needed, and can be dragged. In edit mode a border and a delete handle at
 * the image's top-left corner are drawn. Touches outside the image are not taken, so they reach
 * the sticker below in the same parent.
 */
public class StickerViewStickers extends View {

    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHandlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCrossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * 12dp; at density 2 this is a 24 px radius, and the same value sizes both the drawn circle
     * and the delete hit area.
     */
    private final float mHandleRadius;

    private Bitmap mBitmap;
    private float mCenterX;
    private float mCenterY;
    private float mScale = 1f;
    private boolean mInEdit;
    /**
     * True only between a touch-down inside the image and the matching up or cancel; MOVE events
     * are ignored unless it is set.
     */
    private boolean mDragging;
    private float mLastX;
    private float mLastY;
    private OperationListener mListener;

    public StickerViewStickers(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        mHandleRadius = 12 * density;
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(density);
        mBorderPaint.setColor(Color.WHITE);
        mHandlePaint.setColor(Color.RED);
        mCrossPaint.setColor(Color.WHITE);
        mCrossPaint.setStrokeWidth(2 * density);
    }

    public void setImageBit(Bitmap bitmap) {
        mBitmap = bitmap;
        // Before the first layout the width and height are 0, so placeImage does nothing here and
        // onSizeChanged places the image later.
        placeImage();
        invalidate();
    }

    public void setImageResource(int resId) {
        setImageBit(BitmapFactory.decodeResource(getResources(), resId));
    }

    public void setInEdit(boolean inEdit) {
        mInEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener listener) {
        mListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Re-centres and re-scales on every size change, so any drag done so far is lost.
        placeImage();
    }

    /** Centres the image at its natural size, scaled down to fit the view if it is larger. */
    private void placeImage() {
        int w = getWidth();
        int h = getHeight();
        if (mBitmap == null || w <= 0 || h <= 0) {
            return;
        }
        mCenterX = w / 2f;
        mCenterY = h / 2f;
        // Example: in a 1080x1920 view, a 2160x1080 bitmap gives min(1, 0.5, 1.78) = 0.5 and is
        // drawn 1080x540, centred at (540, 960); a 500x500 bitmap stays at scale 1, since images
        // are never enlarged.
        mScale = Math.min(1f, Math.min((float) w / mBitmap.getWidth(), (float) h / mBitmap.getHeight()));
    }

    /** Fills mRect with the image's current bounds in view coordinates. */
    private void updateRect() {
        float halfW = mBitmap.getWidth() * mScale / 2f;
        float halfH = mBitmap.getHeight() * mScale / 2f;
        mRect.set(mCenterX - halfW, mCenterY - halfH, mCenterX + halfW, mCenterY + halfH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null) {
            return;
        }
        updateRect();
        // A null source rectangle draws the whole bitmap stretched into mRect, which is how mScale
        // takes effect.
        canvas.drawBitmap(mBitmap, null, mRect, mBitmapPaint);
        if (mInEdit) {
            canvas.drawRect(mRect, mBorderPaint);
            canvas.drawCircle(mRect.left, mRect.top, mHandleRadius, mHandlePaint);
            float d = mHandleRadius / 2f;
            canvas.drawLine(mRect.left - d, mRect.top - d, mRect.left + d, mRect.top + d, mCrossPaint);
            canvas.drawLine(mRect.left - d, mRect.top + d, mRect.left + d, mRect.top - d, mCrossPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                updateRect();
                float dx = x - mRect.left;
                float dy = y - mRect.top;
                // Checked before the containment test because the handle's circle reaches past the
                // image's edge. The squared distance avoids a square root: with a 24 px radius, a
                // touch 10 px right of and 20 px below the corner gives 100 + 400 = 500 ≤ 576, so
                // it deletes.
                if (mInEdit && dx * dx + dy * dy <= mHandleRadius * mHandleRadius) {
                    if (mListener != null) {
                        mListener.onDeleteClick();
                    }
                    // Consumed without setting mDragging, so the rest of this gesture moves
                    // nothing.
                    return true;
                }
                if (!mRect.contains(x, y)) {
                    // Returning false on the down event means this view gets no further events of
                    // the gesture, so the parent can offer it to the view beneath.
                    return false;
                }
                if (mListener != null) {
                    mListener.onEdit(this);
                    mListener.onTop(this);
                }
                mDragging = true;
                mLastX = x;
                mLastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    return false;
                }
                // The centre moves by the finger's change since the last event, with no bound, so
                // the image can be dragged partly or fully out of the view.
                mCenterX += x - mLastX;
                mCenterY += y - mLastY;
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = mDragging;
                mDragging = false;
                return wasDragging;
            default:
                // Other actions, such as extra pointers, are consumed only while a drag is
                // running.
                return mDragging;
        }
    }

    /** Callbacks for the delete handle and for a touch that selects this sticker. */
    public interface OperationListener {
        void onDeleteClick();

        void onEdit(StickerViewStickers stickerView);

        void onTop(StickerViewStickers stickerView);
    }
}
