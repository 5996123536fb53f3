// Stand-in for the AppLovin MAX SDK class of this name (not served by any registry): plain, no ad network here.
package com.applovin.mediation;

public interface MaxAd {
}
