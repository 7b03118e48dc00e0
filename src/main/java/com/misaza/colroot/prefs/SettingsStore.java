/*
 * Wraps one private SharedPreferences file with typed getters and setters for balance, spin count,
 * timer, rate and several flags. Every write uses apply(), which updates the in-memory values at
 * once and saves to disk in the background.
 */
package com.misaza.colroot.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsStore {
    private SharedPreferences prefs;

    public SettingsStore(Context context) {
        prefs = context.getSharedPreferences("Setting", Context.MODE_PRIVATE);

    }

    public int getBalance() {
        return prefs.getInt("balance", 0);
    }

    public void addBalance(int amount) {
        // Read-modify-write with plain int addition: a balance of 10 plus addBalance(5) stores 15,
        // a negative amount subtracts, and a sum past Integer.MAX_VALUE wraps negative.
        int balance = getBalance() + amount;
        prefs.edit().putInt("balance", balance).apply();

    }

    public boolean isPrizeStarted() {
        // Reads the same "priseStart" key that setPrizeStarted writes, and returns false until
        // that key is first set.
        return prefs.getBoolean("priseStart", false);
    }

    public void setTimerTime(long currentTime) {
        prefs.edit().putLong("timer_time", currentTime).apply();
    }

    public void setPrizeStarted(boolean state) {
        prefs.edit().putBoolean("priseStart", state).apply();
    }

    public void addSpinCount(int spinCount) {

        // Starts from the default of 3 when nothing is stored, so addSpinCount(2) on a fresh
        // install stores 5.
        spinCount = getSpinCount() + spinCount;
        prefs.edit().putInt("count_spin", spinCount).apply();
    }

    public int getSpinCount() {
        return prefs.getInt("count_spin", 3);
    }

    public void setRate(long result) {
        prefs.edit().putLong("RATE", result).apply();
    }

    public long getTimerTime() {
        return prefs.getLong("timer_time", 0);
    }

    public void setChecked(boolean state) {
        prefs.edit().putBoolean("checked", state).apply();
    }

    // Returns true only on the very first call and clears the flag afterwards.
    public boolean consumeFirstStart() {
        boolean first = prefs.getBoolean("isFirstStart", true);
        if (first) {
            prefs.edit().putBoolean("isFirstStart", false).apply();
        }

        return first;
    }

    public void setRooted(boolean state) {
        prefs.edit().putBoolean("rooted", state).apply();
    }

    public boolean isRooted() {
        return prefs.getBoolean("rooted", false);
    }

    public boolean isChecked() {
        return prefs.getBoolean("checked", false);
    }

    public long getRate() {
        return prefs.getLong("RATE", 0);
    }

    public boolean isNotificationEnabled() {
        // Notifications count as enabled until setNotificationEnabled(false) has been stored.
        return prefs.getBoolean("notification_enabled", true);
    }

    public void setNotificationEnabled(boolean state){
        prefs.edit().putBoolean("notification_enabled", state).apply();
    }
}
