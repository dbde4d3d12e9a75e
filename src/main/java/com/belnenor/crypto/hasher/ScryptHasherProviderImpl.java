/*
 * Builds a fresh ScryptHasher from the given configuration on every getHasher call.
 */
package com.belnenor.crypto.hasher;

import com.belnenor.crypto.Hasher;

public class ScryptHasherProviderImpl implements HasherProvider {

  @Override
  public Hasher getHasher(final HasherConfiguration hasherConfiguration) {
    return new ScryptHasher(hasherConfiguration);
  }

}
