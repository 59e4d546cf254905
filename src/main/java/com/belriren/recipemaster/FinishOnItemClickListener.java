/*
 * Closes the download activity when any list entry is tapped, whatever its position or id.
 */
package com.belriren.recipemaster;

import android.view.View;
import android.widget.AdapterView;

class FinishOnItemClickListener implements AdapterView.OnItemClickListener {

    final DownloadRecipe activity;

    FinishOnItemClickListener(DownloadRecipe activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final AdapterView parent, View view, int position, long id) {
        activity.finish();
    }
}
