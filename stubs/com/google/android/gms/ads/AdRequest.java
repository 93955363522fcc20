// Stand-in for AdMob's AdRequest (Google Play services ads are not served here): no ad network,
// only the members this app calls.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
