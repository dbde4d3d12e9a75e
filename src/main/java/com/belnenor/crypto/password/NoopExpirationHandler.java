package com.belnenor.crypto.password;

/**
 * Expiration handler that ignores all interaction.
 */
public class NoopExpirationHandler implements ExpirationHandler {

  /**
   * Does nothing.
   */
  @Override
  public void touch() {
    // Do nothing.
  }

}
