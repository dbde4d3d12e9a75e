/*
 * Pairs a derived hash with the salt needed to recompute and verify it.
 */
package com.belnenor.crypto.hasher;

public class HashHolder {
  private final byte[] hash;
  private final byte[] salt;

  public HashHolder(final byte[] hash, final byte[] salt) {
    this.hash = hash;
    this.salt = salt;
  }

  public byte[] getHash() {
    return hash;
  }

  public byte[] getSalt() {
    return salt;
  }
}
