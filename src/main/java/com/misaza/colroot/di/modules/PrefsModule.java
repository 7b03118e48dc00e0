/*
 * Creates the settings store from the graph's Context; as a @Singleton binding it is built once
 * per component.
 */
package com.misaza.colroot.di.modules;

import android.content.Context;

import com.misaza.colroot.prefs.SettingsStore;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class PrefsModule {

    @Provides
    @Singleton
    SettingsStore providePrefs(Context context) {
        return new SettingsStore(context);
    }

}
