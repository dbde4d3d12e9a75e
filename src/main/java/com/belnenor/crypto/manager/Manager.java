/*
 * Declares AES key and salt generation, password-derived secondary keys, and encoding of text to
 * bytes and back under a SecondaryKey; secondary-key operations declare SecretKeyExpiredException
 * and CryptoException, and encode and decode also declare IOException.
 */
package com.belnenor.crypto.manager;

import com.belnenor.crypto.CryptoException;
import com.belnenor.crypto.password.SecretKeyExpiredException;

import java.io.IOException;

import org.bouncycastle.crypto.params.KeyParameter;

public interface Manager {
  public KeyParameter generateRandomAesKey();

  public byte[] freshSalt();

  public SecondaryKey generateFreshSecondary(String password) throws SecretKeyExpiredException, CryptoException;

  public SecondaryKey generateFreshSecondary(SecondaryKey secondaryKey) throws SecretKeyExpiredException, CryptoException;

  /**
   * Unlike generateFreshSecondary, the caller supplies the salt and nonce along with the password.
   */
  public SecondaryKey regenerateSecondary(String password,
                                          byte[] secondaryKeySalt,
                                          byte[] secondaryKeyNonce) throws SecretKeyExpiredException, CryptoException;

  /**
   * Takes an existing SecondaryKey and a new salt instead of a password.
   */
  public SecondaryKey regenerateSecondary(SecondaryKey secondaryKey, byte[] newSecondaryKeySalt) throws SecretKeyExpiredException, CryptoException;

  public byte[] encode(String plainText, SecondaryKey secondaryKey) throws IOException, SecretKeyExpiredException, CryptoException;

  public String decode(byte[] encoded, SecondaryKey secondaryKey) throws IOException, SecretKeyExpiredException, CryptoException;
}
