// Part of the ad SDK stand-ins (GroMore, vivo): there is no video player here, so a shown video is
// a full-screen placeholder view over the activity that "plays" for PLAY_MILLIS on the main
// looper and then goes away. See README.
package placeholder;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class VideoPlayer {
    public static final long PLAY_MILLIS = 15000;

    /** Shows the placeholder and posts started; after PLAY_MILLIS removes it and runs ended. */
    public static void play(Activity activity, String label, Runnable started, final Runnable ended) {
        Handler main = new Handler(Looper.getMainLooper());
        final TextView view = new TextView(activity);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.BLACK);
        activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        main.post(started);
        main.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((ViewGroup) view.getParent()).removeView(view);
                ended.run();
            }
        }, PLAY_MILLIS);
    }
}
