/*
 * Rounds pixels to the nearest dp, e.g. 300 px at density 2.0 gives (int)(150 + 0.5) = 150, and
 * sets a view's top margin.
 */
package demo.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class Utils {
    public static int px2dp(Context context, int pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    //设置视图的上边距
    public static void setViewPoistion(View view, int top) {
        // The cast fails unless the view's layout params are margin params, and a view with no
        // params gives a NullPointerException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = top;
        view.setLayoutParams(params);
    }
}
