/*
 * Derives scrypt hashes with the fixed parameters of its configuration and draws a fresh salt when
 * the caller passes none. String inputs are UTF-8 encoded first, and every overload ends in the
 * form that takes bytes and a salt.
 */
package com.belnenor.crypto.hasher;

import com.belnenor.crypto.Hasher;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.bouncycastle.crypto.generators.SCrypt;

/**
 * Hasher built on scrypt with the parameters of its HasherConfiguration.
 */
public class ScryptHasher implements Hasher {
  private final HasherConfiguration configuration;

  public ScryptHasher(final HasherConfiguration configuration) {
    this.configuration = configuration;
  }

  @Override
  public HashHolder generateHash(final String password) {
    return generateHash(password, configuration.getRandomProvider().getSalt());
  }

  @Override
  public HashHolder generateHash(final String password, final byte[] salt) {
    return generateHash(password.getBytes(StandardCharsets.UTF_8), salt);
  }

  @Override
  public boolean isSame(final HashHolder hashHolder, final String password) {
    // Recomputes the hash with the stored salt and compares in constant time through
    // MessageDigest.isEqual, so a different password gives false.
    return MessageDigest.isEqual(hashHolder.getHash(), generateHash(password, hashHolder.getSalt()).getHash());
  }

  @Override
  public HashHolder generateHash(final byte[] data) {
    return generateHash(data, configuration.getRandomProvider().getSalt());
  }

  @Override
  public HashHolder generateHash(final byte[] data, final byte[] salt) {
    // The returned holder keeps the salt, so the same hash can be rebuilt later.
    return new HashHolder(SCrypt.generate(data, salt, configuration.getCost(), configuration.getBlockSize(),
        configuration.getParallelization(), configuration.getHashLength()), salt);
  }
}
