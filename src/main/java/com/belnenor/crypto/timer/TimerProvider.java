/*
 * Supplies a java.util.Timer through an interface so implementations can choose its source.
 */
package com.belnenor.crypto.timer;

import java.util.Timer;

public interface TimerProvider {

  Timer getTimer();

}
