/* Stand-in for appcompat-v7's AlertDialog (its android.arch.lifecycle dependencies are not served by any registry here): the Builder is the framework one. */
package android.support.v7.app;

import android.content.Context;

public class AlertDialog {

    /**
     * create() here returns a framework android.app.AlertDialog; appcompat's Builder builds its
     * own AlertDialog.
     */
    public static class Builder extends android.app.AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
