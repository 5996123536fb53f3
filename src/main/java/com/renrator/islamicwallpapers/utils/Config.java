package com.renrator.islamicwallpapers.utils;

import java.io.Serializable;

public class Config implements Serializable {
    public static final int LATEST_WALLPAPER_LIMIT = 20;
    public static final int SLIDER_LIMIT = 7;
    public static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";

    //subscriptions (monthly and yearly)
    public static String PRO_SUB = "";
    public static String PRO_SUB_MONTHLY = "pro_sub_month_iw";
    public static final String PRO_SUB_YEARLY = "pro_sub_year_iw";
    public static final String LICENSE_KEY = "YOUR_LICENSE_KEY";
}
