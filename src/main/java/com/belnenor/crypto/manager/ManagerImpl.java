/*
 * Builds secondary keys by hashing a secret with a nonce appended, under a salt, and encrypts and
 * decrypts text with them. A fresh key from a password draws a new salt and a 16-byte nonce. A key
 * can also be derived again from an existing secondary key: its raw key bytes serve as the secret,
 * with a new salt and the same nonce. Each derived key is wrapped with the timer and keyLifetime
 * so it expires when unused, and encode and decode pass the wrapper to the Encrypter and
 * Decrypter.
 */
package com.belnenor.crypto.manager;

import com.belnenor.crypto.CryptoException;
import com.belnenor.crypto.Decrypter;
import com.belnenor.crypto.Encrypter;
import com.belnenor.crypto.Hasher;
import com.belnenor.crypto.password.KeyParameterWrapper;
import com.belnenor.crypto.password.SecretKeyExpiredException;
import com.belnenor.crypto.random.RandomProvider;
import com.belnenor.crypto.timer.TimerProvider;

import java.nio.charset.StandardCharsets;

import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.util.Arrays;

/**
 * Derives secondary keys with the Hasher from a secret and a nonce, and encodes with them.
 */
public class ManagerImpl implements Manager {
  private final Hasher hasher;
  private final Encrypter encrypter;
  private final Decrypter decrypter;
  private final RandomProvider randomProvider;
  private final TimerProvider timerProvider;
  private final long keyLifetime;

  public ManagerImpl(final Hasher hasher, final Encrypter encrypter, final Decrypter decrypter,
                     final RandomProvider randomProvider, final TimerProvider timerProvider, final long keyLifetime) {
    this.hasher = hasher;
    this.encrypter = encrypter;
    this.decrypter = decrypter;
    this.randomProvider = randomProvider;
    this.timerProvider = timerProvider;
    this.keyLifetime = keyLifetime;
  }

  @Override
  public KeyParameter generateRandomAesKey() {
    // 32 random bytes give an AES-256 key.
    return new KeyParameter(randomProvider.randomBytes(32));
  }

  @Override
  public byte[] freshSalt() {
    return randomProvider.getSalt();
  }

  @Override
  public SecondaryKey generateFreshSecondary(final String password) {
    // The salt and nonce kept in the returned key are what let regenerateSecondary rebuild the
    // same key later from the password.
    return regenerateSecondary(password, freshSalt(), randomProvider.randomBytes(16));
  }

  @Override
  public SecondaryKey generateFreshSecondary(final SecondaryKey secondaryKey) throws SecretKeyExpiredException {
    return regenerateSecondary(secondaryKey, freshSalt());
  }

  @Override
  public SecondaryKey regenerateSecondary(final String password, final byte[] secondaryKeySalt, final byte[] secondaryKeyNonce) {
    return derive(password.getBytes(StandardCharsets.UTF_8), secondaryKeySalt, secondaryKeyNonce);
  }

  @Override
  public SecondaryKey regenerateSecondary(final SecondaryKey secondaryKey, final byte[] newSecondaryKeySalt) throws SecretKeyExpiredException {
    // The raw bytes are read through getKeyParameter, so an expired source key throws
    // SecretKeyExpiredException and a live one has its countdown restarted.
    return derive(secondaryKey.getKey().getKeyParameter().getKey(), newSecondaryKeySalt, secondaryKey.getNonce());
  }

  private SecondaryKey derive(final byte[] secret, final byte[] salt, final byte[] nonce) {
    // The hash becomes the AES key as it is, so the Hasher's output length must be a valid AES key
    // size of 16, 24 or 32 bytes.
    final byte[] key = hasher.generateHash(Arrays.concatenate(secret, nonce), salt).getHash();
    return new SecondaryKey(new KeyParameterWrapper(new KeyParameter(key), timerProvider, keyLifetime), salt, nonce);
  }

  @Override
  public byte[] encode(final String plainText, final SecondaryKey secondaryKey) throws SecretKeyExpiredException, CryptoException {
    return encrypter.encryptBytes(secondaryKey.getKey(), plainText);
  }

  @Override
  public String decode(final byte[] encoded, final SecondaryKey secondaryKey) throws SecretKeyExpiredException, CryptoException {
    return decrypter.decryptText(secondaryKey.getKey(), encoded);
  }
}
