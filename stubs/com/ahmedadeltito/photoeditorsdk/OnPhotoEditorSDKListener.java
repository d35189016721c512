/* Stand-in for the PhotoEditorSDK library (not served by any registry here): callbacks for added, edited, moved and removed views. */
package com.ahmedadeltito.photoeditorsdk;

public interface OnPhotoEditorSDKListener {
    void onEditTextChangeListener(String text, int colorCode);

    void onAddViewListener(ViewType viewType, int numberOfAddedViews);

    void onRemoveViewListener(int numberOfAddedViews);

    void onStartViewChangeListener(ViewType viewType);

    void onStopViewChangeListener(ViewType viewType);
}
