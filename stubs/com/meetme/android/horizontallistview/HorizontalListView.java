/* Stand-in for MeetMe's HorizontalListView library (not served by any registry here): a horizontal AdapterView taking ListAdapters and item clicks, built on the framework Gallery. */
package com.meetme.android.horizontallistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * Unlike the library, this builds on Gallery, which centres and snaps the selected item.
 */
public class HorizontalListView extends Gallery {

    public HorizontalListView(Context context) {
        super(context);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
