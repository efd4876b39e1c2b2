// Stand-in for the Cocos2d-x JS bridge: there is no JS engine, so every script Java hands to JS is
// logged and kept, in order, in evaluated, where a test or a run reads what "JS" received. See README.
package org.cocos2dx.lib;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Cocos2dxJavascriptJavaBridge {
    public static final List<String> evaluated = Collections.synchronizedList(new ArrayList<String>());

    public static int evalString(String script) {
        Log.i("Cocos2dxJavascriptJavaBridge", "evalString: " + script);
        evaluated.add(script);
        return 1;
    }
}
