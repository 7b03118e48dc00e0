/*
 * Simulates a terminal console inside a LinearLayout. The constructor adds a fixed prompt line at
 * once. Each print call then schedules one timestamped line that appears after a random delay. The
 * delay is slept on an AsyncTask background thread, and the TextView is added on the UI thread in
 * onPostExecute. printAndNotify also calls the CompletionCallback once its line is shown.
 */
package com.misaza.colroot.ui.console;

import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flex.klisted.R;
import com.misaza.colroot.ui.callbacks.CompletionCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ConsoleLog {

	/**
	 * setTextSize(float) reads this value as scaled pixels (sp), so 11 scales with the user's font
	 * setting.
	 */
	private final int textSize = 11;
	private final int textColor = Color.GREEN;

    private LinearLayout container;
    private CompletionCallback listener;

    public ConsoleLog(final LinearLayout container, CompletionCallback listener){
        this.container = container;
        this.listener = listener;
        // The prompt line is added immediately, with an empty prefix and no timestamp, unlike
        // every printed line.
        this.container.addView(makeLine("", "root@kali:/usr/share/beef-xss# ./beef"));
    }

    private TextView makeLine(String p, String s) {
        TextView t = new TextView(container.getContext());
        t.setTextSize(textSize);
        t.setTextColor(textColor);

        t.setText(p + s);
        return t;
    }

    private String timestamp() {
        Date now = new Date();
        // "hh" is the 12-hour clock with no AM/PM marker, so 13:05:09 shows as 01:05:09.
        SimpleDateFormat sdfDate = new SimpleDateFormat("hh:mm:ss", Locale.ROOT);
        return sdfDate.format(now);
    }
    
    // delay between 500 and 1500 ms before a line appears
    private long randomDelay() {
        // Example: Math.random() returning 0.25 gives 500 + 250 = 750 ms; the upper bound of 1500
        // is never reached.
        return 500L + (long)( Math.random() * 1000 );
    }

    private TextView createTimedLine(String s) {
        TextView t = new TextView(container.getContext());

        t.setTextSize(textSize);
        t.setTextColor(textColor);
        t.setText(formatLine(s));

        return t;
    }
    
    private String formatLine(String s) {

        // The console_template resource receives the timestamp as its first argument and the text
        // as its second, so its placeholders must follow that order.
        return String.format(container.getContext().getResources().getString(R.string.console_template), timestamp(), s);
    }
    
    public void print(String text) {
        // false means no callback runs after this line.
        DelayedPrintTask task = new DelayedPrintTask(randomDelay(), false);
        task.execute(text);
    }

    public void printAndNotify(String text) {
        DelayedPrintTask task = new DelayedPrintTask(randomDelay(), true);
        task.execute(text);
    }

    private class DelayedPrintTask extends AsyncTask<String,Void,String> {
        private Long                delay;
        private boolean             notifyOnFinish;

        DelayedPrintTask(long delay, boolean notifyOnFinish) {
            this.delay = delay;
            this.notifyOnFinish = notifyOnFinish;
        }

        private void sleep() {
            try {
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                // An interrupt only prints a stack trace; the line is still shown, just earlier.
                e.printStackTrace();
            }
        }

        protected String delayAndReturn(String... strings) {
            sleep();
            // Runs on the background thread; only the first string is used, so extra arguments are
            // ignored.
            return strings[0];
        }

        protected void showResult(String s) {
            super.onPostExecute(s);
            if(container != null)
                container.addView( createTimedLine(s) );
            // The listener is not null-checked, so printAndNotify needs a non-null callback from
            // the constructor.
            if (notifyOnFinish) listener.onFinished();
        }

        @Override
        protected String doInBackground(String... strings) {
            return delayAndReturn(strings);
        }

        @Override
        protected void onPostExecute(String done) {
            showResult(done);
        }
    }

}
