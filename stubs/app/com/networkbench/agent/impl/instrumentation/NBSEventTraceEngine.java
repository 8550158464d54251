package com.networkbench.agent.impl.instrumentation;

import android.view.View;

/**
 * Stand-in for a performance-monitoring SDK that is not served here. The click traces it would
 * record are dropped: both calls do nothing.
 */
public final class NBSEventTraceEngine {
    private NBSEventTraceEngine() {
    }

    public static void onClickEventEnter(View view, Object listener) {
    }

    public static void onClickEventExit() {
    }
}
