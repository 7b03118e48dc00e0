/*
 * Checks the SettingsStore counters and the first-start flag against the settings that AppTestCase
 * starts from. A second store is read to show the values live in the shared settings file.
 */
package com.misaza.colroot.prefs;

import com.misaza.colroot.AppTestCase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SettingsStoreTest extends AppTestCase {

    @Test
    public void countersAddToTheStoredValues() {
        settings.addBalance(10);
        settings.addBalance(5);
        settings.addBalance(-12);
        // 10 + 5 - 12 = 3.
        assertEquals(3, settings.getBalance());

        // A fresh install has 3 spins.
        settings.addSpinCount(-1);
        assertEquals(2, settings.getSpinCount());
        settings.addSpinCount(2);
        // 3 - 1 + 2 = 4, read through a new store over the same file.
        assertEquals(4, new SettingsStore(app).getSpinCount());
    }

    @Test
    public void firstStartIsConsumedOnce() {
        assertTrue(settings.consumeFirstStart());
        assertFalse(settings.consumeFirstStart());
        // The flag is spent in the file, not in the instance, so a new store also sees it spent.
        assertFalse(new SettingsStore(app).consumeFirstStart());
    }
}
