package com.networkbench.agent.impl.instrumentation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Stand-in for the monitoring SDK's class marker (the SDK is not served here). It has no effect.
 */
@Target(ElementType.TYPE)
public @interface NBSInstrumented {
}
