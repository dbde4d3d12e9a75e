package com.belnenor.crypto.hasher;

/**
 * Byte-array hashing; the single-argument form leaves the salt to the implementation, the
 * two-argument form takes it from the caller.
 */
public interface ByteHasher {

  /**
   * Generates the hash.
   * @param data to generate the hash from
   * @return the hash
   */
  HashHolder generateHash(byte[] data);

  /**
   * Generates the hash with the given salt.
   * @param data to generate the hash from
   * @param salt to use for the hash
   * @return the hash
   */
  HashHolder generateHash(byte[] data, byte[] salt);

}
