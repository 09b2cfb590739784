// Stand-in for CountdownView of the CountdownView library (cn.iwgang): a text view counting a time
// span down to zero, shown as hours:minutes:seconds and updated every second.
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

public class CountdownView extends TextView {
    private long endTime;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = endTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                allShowZero();
                return;
            }
            show(left);
            postDelayed(this, (left - 1) % 1000 + 1);
        }
    };

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Counts down from millisecond milliseconds; a new start replaces the running count.
     */
    public void start(long millisecond) {
        stop();
        endTime = SystemClock.elapsedRealtime() + millisecond;
        tick.run();
    }

    public void stop() {
        removeCallbacks(tick);
    }

    public void allShowZero() {
        show(0);
    }

    private void show(long millisecond) {
        long seconds = (millisecond + 999) / 1000;
        setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }
}
