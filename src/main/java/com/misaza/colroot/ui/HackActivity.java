package com.misaza.colroot.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flex.klisted.R;
import com.misaza.colroot.prefs.SettingsStore;
import com.misaza.colroot.ui.callbacks.CompletionCallback;
import com.misaza.colroot.ui.console.ConsoleLog;

/**
 * The console screen opened once root access is bought: it prints its lines one after another and
 * marks the device rooted when the last one is shown.
 */
public class HackActivity extends Activity implements CompletionCallback {

    @BindView(R.id.console)
    LinearLayout mConsole;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hack);
        ButterKnife.bind(this);

        ConsoleLog console = new ConsoleLog(mConsole, this);
        String[] lines = getResources().getStringArray(R.array.console_lines);
        for (int i = 0; i < lines.length - 1; i++) {
            console.print(lines[i]);
        }
        console.printAndNotify(lines[lines.length - 1]);
    }

    @Override
    public void onFinished() {
        // A store of this screen's own; it shares the settings file with the injected one.
        new SettingsStore(this).setRooted(true);
    }
}
