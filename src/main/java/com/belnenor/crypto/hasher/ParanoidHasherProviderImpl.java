package com.belnenor.crypto.hasher;

import com.belnenor.crypto.Hasher;

/**
 * Provides/builds a ScryptHasher.
 */
public class ParanoidHasherProviderImpl implements HasherProvider {
    /**
     * Builds a new hasher based on the configuration.
     * @param hasherConfiguration for the hasher.
     * @return the hasher.
     */
    @Override
    public Hasher getHasher(final HasherConfiguration hasherConfiguration) {
        return new ScryptHasher(hasherConfiguration);
    }
}
