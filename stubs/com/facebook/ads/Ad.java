// Stand-in for Meta Audience Network's Ad: any ad its listeners are told about.
package com.facebook.ads;

public interface Ad {
}
