/*
 * Supplies all randomness from one SecureRandom: byte arrays of any size, 12-byte IVs that match
 * AesCrypter's IV_LENGTH, and 16-byte salts. getRandom exposes the same instance.
 */
package com.belnenor.crypto.random;

import java.security.SecureRandom;
import java.util.Random;

/**
 * RandomProvider on one SecureRandom: 12-byte IVs and 16-byte salts.
 */
public class DefaultRandomProvider implements RandomProvider {
  private final SecureRandom random = new SecureRandom();

  @Override
  public Random getRandom() {
    return random;
  }

  @Override
  public byte[] randomBytes(final int size) {
    final byte[] bytes = new byte[size];
    random.nextBytes(bytes);
    return bytes;
  }

  @Override
  public byte[] getRandomIV() {
    return randomBytes(12);
  }

  @Override
  public byte[] getSalt() {
    return randomBytes(16);
  }
}
