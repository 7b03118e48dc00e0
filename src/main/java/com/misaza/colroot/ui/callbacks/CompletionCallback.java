/*
 * Single-method callback that ConsoleLog invokes after a notifying delayed line appears.
 */
package com.misaza.colroot.ui.callbacks;

public interface CompletionCallback {
    void onFinished();
}
