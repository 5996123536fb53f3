package com.renrator.islamicwallpapers.utils;

import billing.Billing;

/**
 * The user's purchase state: premium only while billing says a pro subscription is owned.
 */
public class Session {

    public boolean isUserPurchased() {
        return Billing.isOwned(Config.PRO_SUB_MONTHLY) || Billing.isOwned(Config.PRO_SUB_YEARLY);
    }
}
