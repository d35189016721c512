/*
 * Callback that receives one boolean response, passed as isUpdateAvailable.
 */
package com.prilavio.poetryonphoto.text.photo.ui;

public interface WSCallerVersionListener {
    void onGetResponse(boolean isUpdateAvailable);
}
