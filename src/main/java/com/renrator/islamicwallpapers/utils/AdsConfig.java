package com.renrator.islamicwallpapers.utils;

import java.io.Serializable;

/**
 * Serializable has no effect on static fields, so none of these values are serialized. They are
 * public and non-final, so any code can reassign them at runtime.
 */
public class AdsConfig implements Serializable {

    public static String AD_TYPE = "MAX";

    public static String MAX_INTER_AD_ID = "YOUR_MAX_INTER_AD_ID";       //YOUR MAX AD ID OR ADMOB AD ID OR FACEBOOK AD ID
    public static String MAX_BANNER_AD_ID = "YOUR_MAX_BANNER_AD_ID";      //YOUR MAX AD ID OR ADMOB AD ID OR FACEBOOK AD ID
    public static String MAX_NATIVE_AD_ID = "YOUR_MAX_NATIVE_AD_ID";      //YOUR MAX AD ID OR ADMOB AD ID OR FACEBOOK AD ID
    public static String MAX_BIG_BANNER_AD_ID = "YOUR_MAX_BIG_BANNER_AD_ID"; //YOUR MAX AD ID OR ADMOB AD ID OR FACEBOOK AD ID

    public static String FB_INTER_AD_ID = "YOUR_FB_INTER_AD_ID";      //YOUR MAX AD ID OR ADMOB AD ID OR FACEBOOK AD ID
    public static String FB_BIG_BANNER_AD_ID = "YOUR_FB_BIG_BANNER_AD_ID";     //YOUR MAX AD ID OR ADMOB AD ID OR FACEBOOK AD ID
    public static String FB_NATIVE_AD_ID = "YOUR_FB_NATIVE_AD_ID";     //YOUR MAX AD ID OR ADMOB AD ID OR FACEBOOK AD ID
    public static String FB_SMALL_BANNER_AD_ID = "YOUR_FB_SMALL_BANNER_AD_ID"; //YOUR MAX AD ID OR ADMOB AD ID OR FACEBOOK AD ID


    public static int SHOW_INTER_ON_CLICKS = 5;                         //AFTER HOW MANY CLICK YOU WANT TO SHOW ADS
}
