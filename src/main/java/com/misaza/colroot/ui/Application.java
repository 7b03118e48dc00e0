package com.misaza.colroot.ui;

import com.misaza.colroot.di.component.AppComponent;
import com.misaza.colroot.di.component.AppComponentImpl;
import com.misaza.colroot.di.modules.AppModule;

/**
 * Builds the component once the app starts; every screen, dialog, offer wall and receiver injects
 * itself through getComponent().
 */
public class Application extends android.app.Application {

    private static AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        component = AppComponentImpl.builder().setAppModule(new AppModule(this)).build();
    }

    public static AppComponent getComponent() {
        return component;
    }
}
