package com.belriren.recipemaster;

import android.content.DialogInterface;

/**
 * This class is mainly responsible for closing the alert dialog by the user action
 */
class ControllerClickListener implements DialogInterface.OnClickListener {


    /**
     * The controller is held but never used by onClick.
     */
    final Controller controller;

    ControllerClickListener(Controller controller) {
        this.controller = controller;
    }

    /**
     * Does nothing; the dialog is dismissed by the click itself
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
