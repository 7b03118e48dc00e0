/*
 * Supplies the graph's singleton Context, which is whatever object the caller passed to the
 * constructor; the builder requires this module.
 */
package com.misaza.colroot.di.modules;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {

    private Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return context;
    }

}
