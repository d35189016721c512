/* Stand-in for the PhotoEditorSDK library (not served by any registry here): kinds of views added to the photo. */
package com.ahmedadeltito.photoeditorsdk;

public enum ViewType {
    BRUSH_DRAWING, EMOJI, IMAGE, TEXT
}
