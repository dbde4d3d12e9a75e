/*
 * Encrypts and decrypts with AES in GCM mode, using a 128-bit tag and a fresh random IV for each
 * encryption, and outputs the ciphertext with its tag followed by the 12-byte IV. Overloads that
 * take wrapped keys unwrap them through getKeyParameter, which throws once the key has expired and
 * otherwise restarts its countdown. String overloads convert with UTF-8 or Base64. Every path ends
 * in process, which builds a new cipher on each call, so no cipher state is shared between calls.
 */
package com.belnenor.crypto;

import com.belnenor.crypto.password.KeyParameterWrapper;
import com.belnenor.crypto.password.SecretKeyExpiredException;
import com.belnenor.crypto.random.RandomProvider;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.modes.GCMBlockCipher;
import org.bouncycastle.crypto.modes.GCMModeCipher;
import org.bouncycastle.crypto.params.AEADParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.util.Arrays;

/**
 * AES-GCM Encrypter and Decrypter. What it encrypts is the ciphertext followed by its IV.
 */
public class AesCrypter implements Encrypter, Decrypter {
  /**
   * Decryption splits the IV off the tail at this length, so the provider's getRandomIV must
   * return exactly 12 bytes.
   */
  private static final int IV_LENGTH = 12;
  private final RandomProvider randomProvider;

  public AesCrypter(final RandomProvider randomProvider) {
    this.randomProvider = randomProvider;
  }

  @Override
  public byte[] encryptBytes(final KeyParameterWrapper key, final String plainText) throws CryptoException, SecretKeyExpiredException {
    return encryptBytes(key.getKeyParameter(), plainText);
  }

  @Override
  public byte[] encryptBytes(final KeyParameter key, final String plainText) throws CryptoException {
    return encryptBytes(key, plainText.getBytes(StandardCharsets.UTF_8));
  }

  @Override
  public byte[] encryptBytes(final KeyParameterWrapper key, final byte[] plainText) throws CryptoException, SecretKeyExpiredException {
    return encryptBytes(key.getKeyParameter(), plainText);
  }

  @Override
  public byte[] encryptBytes(final KeyParameter key, final byte[] plainText) throws CryptoException {
    final byte[] iv = randomProvider.getRandomIV();
    // The IV is placed after the output so decryptBytes can find it at a fixed offset from the
    // end. For the 10-byte "plain text" the result is 10 + 16 (tag) + 12 (IV) = 38 bytes.
    return Arrays.concatenate(process(true, key, iv, plainText, plainText.length), iv);
  }

  @Override
  public String decryptText(final KeyParameterWrapper key, final String cipherText) throws CryptoException, SecretKeyExpiredException {
    return decryptText(key.getKeyParameter(), cipherText);
  }

  @Override
  public String decryptText(final KeyParameterWrapper key, final byte[] cipherTextIV) throws CryptoException, SecretKeyExpiredException {
    return decryptText(key.getKeyParameter(), cipherTextIV);
  }

  @Override
  public byte[] decryptBytes(final KeyParameterWrapper key, final byte[] cipherTextIV) throws CryptoException, SecretKeyExpiredException {
    return decryptBytes(key.getKeyParameter(), cipherTextIV);
  }

  @Override
  public String decryptText(final KeyParameter key, final String cipherText) throws CryptoException {
    // Base64 that cannot be decoded raises IllegalArgumentException here, not CryptoException.
    return decryptText(key, Base64.getDecoder().decode(cipherText));
  }

  @Override
  public String decryptText(final KeyParameter key, final byte[] cipherTextIV) throws CryptoException {
    return new String(decryptBytes(key, cipherTextIV), StandardCharsets.UTF_8);
  }

  @Override
  public byte[] decryptBytes(final KeyParameter key, final byte[] cipherTextIV) throws CryptoException {
    // For a 38-byte input, length is 26 (ciphertext plus tag) and the IV is bytes 26 to 37.
    final int length = cipherTextIV.length - IV_LENGTH;
    return process(false, key, Arrays.copyOfRange(cipherTextIV, length, cipherTextIV.length), cipherTextIV, length);
  }

  private static byte[] process(final boolean encrypt, final KeyParameter key, final byte[] iv,
                                final byte[] input, final int length) throws CryptoException {
    final GCMModeCipher cipher = GCMBlockCipher.newInstance(AESEngine.newInstance());
    cipher.init(encrypt, new AEADParameters(key, 128, iv));
    // On encryption this size is the length plus the 16-byte tag; on decryption it is the length
    // minus the tag.
    final byte[] output = new byte[cipher.getOutputSize(length)];
    try {
      // doFinal writes after the bytes processBytes has already placed. On decryption it also
      // checks the tag, so a changed byte or a wrong key fails here.
      cipher.doFinal(output, cipher.processBytes(input, 0, length, output, 0));
    } catch (final InvalidCipherTextException e) {
      throw new CryptoException(e);
    }
    return output;
  }
}
