/*
 * Multidex-enabled Application that publishes itself in the static instance field from onCreate;
 * the field stays null until then.
 */
package com.renvonia.lib.common;

import android.app.Application;

import androidx.multidex.MultiDexApplication;

/**
 * @desc   基Application
 * */

public class BaseApplication extends MultiDexApplication {

    public static Application instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

}
