/* Stand-in for the PhotoEditorSDK library (not served by any registry here): adds text views over the photo; a tap asks to edit one, a drag moves it, and dropping it on the delete view removes it. */
package com.ahmedadeltito.photoeditorsdk;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PhotoEditorSDK {
    private final Context context;
    private final RelativeLayout parentView;
    private final View deleteView;
    private final List<View> addedViews = new ArrayList<>();
    private OnPhotoEditorSDKListener onPhotoEditorSDKListener;

    private PhotoEditorSDK(PhotoEditorSDKBuilder builder) {
        this.context = builder.context;
        this.parentView = builder.parentView;
        this.deleteView = builder.deleteView;
    }

    public void setOnPhotoEditorSDKListener(OnPhotoEditorSDKListener onPhotoEditorSDKListener) {
        this.onPhotoEditorSDKListener = onPhotoEditorSDKListener;
    }

    public void addText(String text, int colorCodeTextView, Typeface typeface, int gravity, int textSize) {
        final TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(colorCodeTextView);
        textView.setTypeface(typeface);
        textView.setGravity(gravity);
        textView.setTextSize(textSize);
        textView.setOnTouchListener(new TextTouchListener(textView));

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        parentView.addView(textView, params);
        addedViews.add(textView);
        if (onPhotoEditorSDKListener != null) {
            onPhotoEditorSDKListener.onAddViewListener(ViewType.TEXT, addedViews.size());
        }
    }

    private boolean isOverDeleteView(float rawX, float rawY) {
        if (deleteView == null) {
            return false;
        }
        int[] location = new int[2];
        deleteView.getLocationOnScreen(location);
        Rect rect = new Rect(location[0], location[1],
                location[0] + deleteView.getWidth(), location[1] + deleteView.getHeight());
        return rect.contains((int) rawX, (int) rawY);
    }

    private void setDeleteViewVisibility(int visibility) {
        if (deleteView != null) {
            deleteView.setVisibility(visibility);
        }
    }

    private class TextTouchListener implements View.OnTouchListener {
        private final TextView textView;
        private final int touchSlop;
        private float downX, downY, lastX, lastY;
        private boolean dragging;

        TextTouchListener(TextView textView) {
            this.textView = textView;
            this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            float rawX = event.getRawX();
            float rawY = event.getRawY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = rawX;
                    downY = lastY = rawY;
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!dragging) {
                        if (Math.abs(rawX - downX) <= touchSlop && Math.abs(rawY - downY) <= touchSlop) {
                            break;
                        }
                        dragging = true;
                        setDeleteViewVisibility(View.VISIBLE);
                        if (onPhotoEditorSDKListener != null) {
                            onPhotoEditorSDKListener.onStartViewChangeListener(ViewType.TEXT);
                        }
                    }
                    view.setTranslationX(view.getTranslationX() + rawX - lastX);
                    view.setTranslationY(view.getTranslationY() + rawY - lastY);
                    lastX = rawX;
                    lastY = rawY;
                    break;
                case MotionEvent.ACTION_UP:
                    if (!dragging) {
                        if (onPhotoEditorSDKListener != null) {
                            onPhotoEditorSDKListener.onEditTextChangeListener(
                                    textView.getText().toString(), textView.getCurrentTextColor());
                        }
                        break;
                    }
                    dragging = false;
                    boolean overDeleteView = isOverDeleteView(rawX, rawY);
                    setDeleteViewVisibility(View.GONE);
                    if (onPhotoEditorSDKListener != null) {
                        onPhotoEditorSDKListener.onStopViewChangeListener(ViewType.TEXT);
                    }
                    if (overDeleteView) {
                        parentView.removeView(view);
                        addedViews.remove(view);
                        if (onPhotoEditorSDKListener != null) {
                            onPhotoEditorSDKListener.onRemoveViewListener(addedViews.size());
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) {
                        dragging = false;
                        setDeleteViewVisibility(View.GONE);
                        if (onPhotoEditorSDKListener != null) {
                            onPhotoEditorSDKListener.onStopViewChangeListener(ViewType.TEXT);
                        }
                    }
                    break;
            }
            return true;
        }
    }

    public static class PhotoEditorSDKBuilder {
        private final Context context;
        private RelativeLayout parentView;
        private View deleteView;

        public PhotoEditorSDKBuilder(Context context) {
            this.context = context;
        }

        public PhotoEditorSDKBuilder parentView(RelativeLayout parentView) {
            this.parentView = parentView;
            return this;
        }

        /**
         * The image view is ignored in this stub; the library's builder keeps it for the editor it
         * builds.
         */
        public PhotoEditorSDKBuilder childView(ImageView imageView) {
            return this;
        }

        public PhotoEditorSDKBuilder deleteView(View deleteView) {
            this.deleteView = deleteView;
            return this;
        }

        public PhotoEditorSDK buildPhotoEditorSDK() {
            return new PhotoEditorSDK(this);
        }
    }
}
