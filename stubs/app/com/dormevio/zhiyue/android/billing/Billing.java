package com.dormevio.zhiyue.android.billing;

import android.app.Activity;

/**
 * Stand-in for the billing service, which is not rebuilt here: every payment answers unpaid, unless
 * a test has called setPaid(true). The app never calls setPaid.
 */
public class Billing {
    private static boolean paid;

    /** Pays for an order; true when it is paid. */
    public static boolean pay(Activity activity, String orderId) {
        return paid;
    }

    /** For tests only. */
    public static void setPaid(boolean paid) {
        Billing.paid = paid;
    }
}
