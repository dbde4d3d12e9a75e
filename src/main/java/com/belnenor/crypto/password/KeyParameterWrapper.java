package com.belnenor.crypto.password;

import com.belnenor.crypto.timer.TimerProvider;

import java.util.TimerTask;

import org.bouncycastle.crypto.params.KeyParameter;

/**
 * Holds a KeyParameter for a limited time: every use restarts the countdown, and when it runs
 * out the key is dropped.
 */
public class KeyParameterWrapper implements ExpirationHandler {
  private final TimerProvider timerProvider;
  private final long lifetime;
  private KeyParameter keyParameter;
  private TimerTask expiry;

  /**
   * @param lifetime in milliseconds since the last use
   */
  public KeyParameterWrapper(final KeyParameter keyParameter, final TimerProvider timerProvider, final long lifetime) {
    this.keyParameter = keyParameter;
    this.timerProvider = timerProvider;
    this.lifetime = lifetime;
    touch();
  }

  /**
   * Returns the key and touches the wrapper.
   * @throws SecretKeyExpiredException once the key has expired
   */
  public synchronized KeyParameter getKeyParameter() throws SecretKeyExpiredException {
    if (keyParameter == null) {
      throw new SecretKeyExpiredException();
    }
    touch();
    return keyParameter;
  }

  /**
   * Restarts the countdown.
   */
  @Override
  public synchronized void touch() {
    if (expiry != null) {
      expiry.cancel();
    }
    expiry = new TimerTask() {
      @Override
      public void run() {
        synchronized (KeyParameterWrapper.this) {
          if (expiry == this) {
            keyParameter = null;
          }
        }
      }
    };
    timerProvider.getTimer().schedule(expiry, lifetime);
  }
}
