package com.belnenor.crypto;

/**
 * Thrown when the crypto library fails; carries the library's exception as its cause.
 */
public class CryptoException extends Exception {
  public CryptoException(final Exception cause) {
    super(cause);
  }
}
