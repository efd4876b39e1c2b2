/*
 * Shows a floating icon ad at a left/top position. showAd stores the position and, when no ad
 * object exists, loads one; onAdReady then displays it at that position. A failure or a close
 * releases the ad object. A close also starts a 5-second cooldown during which showAd returns at
 * once. _ad doubles as the busy marker: while it is non-null, showAd starts nothing.
 */
package demo.adchannel.vivo;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

import demo.adchannel.interfaces.FloatIcon;
import java.util.Timer;
import java.util.TimerTask;

public class VIVOFloatIcon implements FloatIcon {
    private Activity _context = null;
    protected String TAG;
    private String _id ="";
    private UnifiedVivoFloatIconAd _ad;
    private AdParams adParams;

    /**
     * 1 during the cooldown after a close, 0 otherwise; the timer thread from startTimer resets
     * it.
     */
    private int _showTime = 0;
    private int _left = 0;
    private int _top = 0;

    public static VIVOFloatIcon creator(Activity activity, String id) {
        VIVOFloatIcon ad = new VIVOFloatIcon();
        ad._context = activity;
        ad.TAG = "IconAD";
        ad._id = id;
        ad.adParams = new AdParams.Builder(id).build();
        Log.d("VIVOFloatIcon","VIVOFloatIcon: creator");
        return ad;
    }

    @Override
    public void loadAd() {
        // Builds a new SDK object on each call; showAd only reaches this when _ad is null.
        _ad = new UnifiedVivoFloatIconAd(_context, adParams, floatIconAdListener);
        _ad.loadAd();
    }

    @Override
    public void showAd(int left,int top) {
        Log.d("IconAD","showAd"+_showTime);
        // During the cooldown the request is dropped entirely, position included.
        if(_showTime>0) return;
        _left = left;
        _top = top;
        // The new left/top are already stored, so if this ad is still loading, onAdReady places it
        // at these newer values.
        if(_ad!=null){
            Log.d("VIVOFloatIcon","VIVOFloatIcon: _ad != null");
            return;
        }
        loadAd();

    }

    @Override
    public void closeAd() {
        Log.d("IconAD","closeAd");
        if(_ad!=null)_ad.destroy();
        _ad = null;
    }

    private UnifiedVivoFloatIconAdListener floatIconAdListener = new UnifiedVivoFloatIconAdListener() {
        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");
            // Reads the position when the ad becomes ready, not when the load began.
            _ad.showAd(_context,_left,_top);
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError vivoAdError) {
            // The failed instance is released, so the next showAd loads again.
            Log.d(TAG, "onAdFailed:"+vivoAdError.getMsg());
            closeAd();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
            // Example: a close at time t refuses showAd until about t+5 s, after which the next
            // call loads a new ad.
            _showTime = 1;
            startTimer();
            closeAd();
        }
    };

    // Blocks showAd for 5 seconds after the icon has been closed
    public void startTimer(){
        // Each close creates its own Timer thread, ended after its one task. The reset runs on that
        // thread, not on the UI thread.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                _showTime = 0;
                timer.cancel();
            }
        }, 5000);
    }
}
