/*
 * Shows fullText one character at a time: characterAdder sets the text to the next longer prefix
 * and, while characters remain, posts itself again on a main-thread handler after delay
 * milliseconds.
 */
package com.apps.roblox.girlskins.textUtils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.google.android.material.textview.MaterialTextView;

/**
 * A text view that types fullText one character every delay ms.
 */
public class Typewriter extends MaterialTextView {
    public CharSequence fullText = "";
    public int textIndex;
    public long delay = 150;
    /**
     * Bound to the main looper, so each setText in characterAdder runs on the UI thread wherever
     * it was posted from.
     */
    public final Handler textHandler = new Handler(Looper.getMainLooper());
    public final Runnable characterAdder = new Runnable() {
        @Override
        public void run() {
            // textIndex is raised before slicing, so from zero the first run shows one character;
            // for "Hi" the view shows "H", then "Hi", and posting stops.
            setText(fullText.subSequence(0, ++textIndex));
            if (textIndex < fullText.length()) {
                textHandler.postDelayed(characterAdder, delay);
            }
        }
    };

    public Typewriter(Context context) {
        super(context);
    }

    public Typewriter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * delay is read each time the next character is posted, so a change takes effect from the
     * following character.
     */
    public void setCharacterDelay(long millis) {
        delay = millis;
    }
}
