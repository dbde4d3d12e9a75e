package com.belnenor.crypto.password;

/**
 * A method to inform the object that a user is trying to use it.
 */
public interface ExpirationHandler {

  /**
   * Informs the implementing object that a user is interested in it.
   */
  void touch();

}
