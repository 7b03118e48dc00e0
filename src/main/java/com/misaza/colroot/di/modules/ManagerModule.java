/*
 * Builds the offer-wall manager from the graph's Context; the @Singleton binding plus the
 * component's caching give one manager per component.
 */
package com.misaza.colroot.di.modules;

import android.content.Context;

import com.misaza.colroot.manager.OfferwallManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ManagerModule {

    @Provides
    @Singleton
    OfferwallManager provideManager(Context context) {
        return new OfferwallManager(context);
    }
}
