// Stand-in for Meta Audience Network's NativeAdBase: holds the media cache flags.
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
    public enum MediaCacheFlag {
        /**
         * Only ALL exists here; the real enum also has NONE.
         */
        ALL
    }
}
