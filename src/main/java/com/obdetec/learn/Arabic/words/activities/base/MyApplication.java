package com.obdetec.learn.Arabic.words.activities.base;

import android.app.Application;

/** The app's Application: starts the app open ads. */
public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        new AppOpenManager(this);
    }
}
