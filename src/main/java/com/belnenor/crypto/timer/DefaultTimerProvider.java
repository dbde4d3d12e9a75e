/*
 * Hands out one Timer created at construction, whose daemon thread won't keep the JVM running.
 */
package com.belnenor.crypto.timer;

import java.util.Timer;

public class DefaultTimerProvider implements TimerProvider {
  private final Timer timer;

  public DefaultTimerProvider() {
    timer = new Timer("Paranoid Timer", true);
  }

  @Override
  public Timer getTimer() {
    return timer;
  }

}
