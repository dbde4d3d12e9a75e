package com.belnenor.crypto.password;

/**
 * Thrown when a secret key has expired.
 */
public class SecretKeyExpiredException extends Exception {
  /**
   * The no-argument form carries a fixed message; the other form keeps the underlying cause.
   */
  public SecretKeyExpiredException() {
    super("The secret key has expired");
  }

  public SecretKeyExpiredException(final Exception cause) {
    super(cause);
  }
}
