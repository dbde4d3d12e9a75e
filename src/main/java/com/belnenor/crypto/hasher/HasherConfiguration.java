/*
 * Holds the scrypt cost, block size, parallelization and output length, plus the random source for
 * salts, as fixed values that ScryptHasher reads on every hash. CryptoTest uses cost 1024 and
 * Example uses 16384, both with block size 8, parallelization 1 and 32-byte output.
 */
package com.belnenor.crypto.hasher;

import com.belnenor.crypto.random.RandomProvider;

public class HasherConfiguration {
  private final int cost;
  private final int blockSize;
  private final int parallelization;
  private final int hashLength;
  private final RandomProvider randomProvider;

  public HasherConfiguration(final int cost, final int blockSize, final int parallelization,
                             final int hashLength, final RandomProvider randomProvider) {
    this.cost = cost;
    this.blockSize = blockSize;
    this.parallelization = parallelization;
    this.hashLength = hashLength;
    this.randomProvider = randomProvider;
  }

  public int getCost() {
    return cost;
  }

  public int getBlockSize() {
    return blockSize;
  }

  public int getParallelization() {
    return parallelization;
  }

  public int getHashLength() {
    return hashLength;
  }

  public RandomProvider getRandomProvider() {
    return randomProvider;
  }
}
