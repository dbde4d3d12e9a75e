package com.belnenor.crypto;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belnenor.crypto.hasher.HashHolder;
import com.belnenor.crypto.hasher.HasherConfiguration;
import com.belnenor.crypto.hasher.ScryptHasherProviderImpl;
import com.belnenor.crypto.random.DefaultRandomProvider;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class CryptoTest {
  private final DefaultRandomProvider random = new DefaultRandomProvider();
  private final Hasher hasher = new ScryptHasherProviderImpl().getHasher(new HasherConfiguration(1024, 8, 1, 32, random));

  @Test
  void hashesPasswordsAndBytes() {
    final HashHolder holder = hasher.generateHash("secret");
    assertTrue(hasher.isSame(holder, "secret"));
    assertFalse(hasher.isSame(holder, "secreT"));
    assertArrayEquals(holder.getHash(),
        hasher.generateHash("secret".getBytes(StandardCharsets.UTF_8), holder.getSalt()).getHash());
  }
}
