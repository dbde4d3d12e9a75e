package com.belnenor.crypto.password;

import com.belnenor.crypto.hasher.HashHolder;

/**
 * String-based hashing; results share HashHolder with byte hashing.
 */
public interface PasswordHasher {

  /**
   * Generates the hash.
   * @param password to generate the hash from
   * @return the hash
   */
  HashHolder generateHash(String password);

  /**
   * Generates the hash with the given salt.
   * @param password to generate the hash from
   * @param salt to use for the hash
   * @return the hash
   */
  HashHolder generateHash(String password, byte[] salt);

  /**
   * Checks a password against a stored HashHolder, so callers never have to rehash and compare
   * bytes themselves.
   */
  boolean isSame(HashHolder hashHolder, String password);


}
