package com.belriren.recipemaster;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * This class is mainly used to show recipe item information like name, image and displaying list
 */
class RecipeViewHolder {

    /**
     * Cached child views of one row, stored as the row's tag so findViewById runs only once per
     * inflated view.
     */
    TextView  title;
    ImageView thumbnail;
    CheckBox  checkBox;

}
