/*
 * Tests the scrypt hasher, AES-GCM round trips with raw and expiring keys, and how the manager
 * rebuilds keys, all sharing one DefaultRandomProvider. The hasher uses cost 1024, lower than
 * Example's 16384, with 32-byte output that serves as an AES-256 key.
 */
package com.belnenor.crypto;

import static org.junit.jupiter.api.Assertions.*;

import com.belnenor.crypto.hasher.HashHolder;
import com.belnenor.crypto.hasher.HasherConfiguration;
import com.belnenor.crypto.hasher.ScryptHasherProviderImpl;
import com.belnenor.crypto.manager.ManagerImpl;
import com.belnenor.crypto.manager.SecondaryKey;
import com.belnenor.crypto.password.KeyParameterWrapper;
import com.belnenor.crypto.password.SecretKeyExpiredException;
import com.belnenor.crypto.random.DefaultRandomProvider;
import com.belnenor.crypto.timer.DefaultTimerProvider;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.bouncycastle.crypto.params.KeyParameter;
import org.junit.jupiter.api.Test;

class CryptoTest {
  private final DefaultRandomProvider random = new DefaultRandomProvider();
  private final AesCrypter crypter = new AesCrypter(random);
  private final Hasher hasher = new ScryptHasherProviderImpl().getHasher(new HasherConfiguration(1024, 8, 1, 32, random));

  @Test
  void hashesPasswordsAndBytes() {
    final HashHolder holder = hasher.generateHash("secret");
    assertTrue(hasher.isSame(holder, "secret"));
    // A change of case in one letter must not verify.
    assertFalse(hasher.isSame(holder, "secreT"));
    // Hashing the UTF-8 bytes with the stored salt must reproduce the hash of the string, which
    // ties the two overload paths together.
    assertArrayEquals(holder.getHash(),
        hasher.generateHash("secret".getBytes(StandardCharsets.UTF_8), holder.getSalt()).getHash());
  }

  @Test
  void encryptsAndDecryptsWithRawKey() throws Exception {
    final KeyParameter key = new KeyParameter(random.randomBytes(32));
    final byte[] cipherTextIV = crypter.encryptBytes(key, "plain text");
    // The Base64 round trip exercises the string decrypt path.
    assertEquals("plain text", crypter.decryptText(key, Base64.getEncoder().encodeToString(cipherTextIV)));
    assertArrayEquals(new byte[] {1, 2}, crypter.decryptBytes(key, crypter.encryptBytes(key, new byte[] {1, 2})));
    // Flipping one ciphertext bit makes the GCM tag check in doFinal fail, which surfaces as
    // CryptoException.
    cipherTextIV[0] ^= 1;
    assertThrows(CryptoException.class, () -> crypter.decryptText(key, cipherTextIV));
  }

  @Test
  void wrappedKeyExpires() throws Exception {
    final KeyParameterWrapper key = new KeyParameterWrapper(new KeyParameter(random.randomBytes(32)), new DefaultTimerProvider(), 100);
    assertEquals("plain text", crypter.decryptText(key, crypter.encryptBytes(key, "plain text")));
    // 400 ms is four times the 100 ms lifetime, which gives the timer thread room to clear the
    // key.
    Thread.sleep(400);
    assertThrows(SecretKeyExpiredException.class, () -> crypter.encryptBytes(key, "plain text"));
  }

  @Test
  void managerRebuildsSecondaryKeys() throws Exception {
    final ManagerImpl manager = new ManagerImpl(hasher, crypter, crypter, random, new DefaultTimerProvider(), 60000);
    final SecondaryKey key = manager.generateFreshSecondary("secret");
    final byte[] encoded = manager.encode("plain text", key);
    assertEquals("plain text", manager.decode(encoded, manager.regenerateSecondary("secret", key.getSalt(), key.getNonce())));
    // A wrong password derives a different key, so the tag check fails.
    assertThrows(CryptoException.class, () -> manager.decode(encoded, manager.regenerateSecondary("secreT", key.getSalt(), key.getNonce())));
    final SecondaryKey next = manager.generateFreshSecondary(key);
    // Deriving again from the first key with next's salt reuses the same nonce, so the result
    // matches next.
    assertEquals("plain text", manager.decode(manager.encode("plain text", next), manager.regenerateSecondary(key, next.getSalt())));
  }
}
