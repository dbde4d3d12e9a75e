package com.belnenor.crypto.hasher;

import com.belnenor.crypto.Hasher;

public interface HasherProvider {

  /**
   * Return a new hasher with the given configuration.
   *
   * @param configuration the configuration of hasher.
   * @return the new Hasher.
   */
  Hasher getHasher(final HasherConfiguration configuration);

}
