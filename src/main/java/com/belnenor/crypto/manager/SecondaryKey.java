/*
 * Carries a derived, expiring key together with the salt and nonce that, with the original secret,
 * let ManagerImpl derive the same key again.
 */
package com.belnenor.crypto.manager;

import com.belnenor.crypto.password.KeyParameterWrapper;

public class SecondaryKey {
  private final KeyParameterWrapper key;
  private final byte[] salt;
  private final byte[] nonce;

  public SecondaryKey(final KeyParameterWrapper key, final byte[] salt, final byte[] nonce) {
    this.key = key;
    this.salt = salt;
    this.nonce = nonce;
  }

  public KeyParameterWrapper getKey() {
    return key;
  }

  public byte[] getSalt() {
    return salt;
  }

  public byte[] getNonce() {
    return nonce;
  }
}
