package com.belnenor.crypto;

import com.belnenor.crypto.password.KeyParameterWrapper;
import com.belnenor.crypto.password.SecretKeyExpiredException;

import org.bouncycastle.crypto.params.KeyParameter;

/**
 * Interface for encrypting string and bytes data.
 * It can encrypt using a raw KeyParameter or a KeyParameterWrapper.
 */
public interface Encrypter {

  //==============================================================================
  // Encrypters
  //==============================================================================

  /**
   * Encrypts the string to a byte array.
   *
   * @param key       to use for encrypting
   * @param plainText to be encrypted
   * @return encrypted byte array.
   */
  byte[] encryptBytes(KeyParameterWrapper key, String plainText) throws CryptoException, SecretKeyExpiredException;

  /**
   * Encrypts the string to a byte array.
   *
   * @param key       to use for encrypting
   * @param plainText to be encrypted
   * @return encrypted byte array.
   */
  byte[] encryptBytes(KeyParameter key, String plainText) throws CryptoException;

  /**
   * Encrypts the bytes to a byte array.
   *
   * @param key       to use for encrypting
   * @param plainText to be encrypted
   * @return encrypted byte array.
   */
  byte[] encryptBytes(KeyParameterWrapper key, byte[] plainText) throws CryptoException, SecretKeyExpiredException;

  /**
   * Encrypts the bytes to a byte array.
   *
   * @param key       to use for encrypting
   * @param plainText to be encrypted
   * @return encrypted byte array.
   */
  byte[] encryptBytes(KeyParameter key, byte[] plainText) throws CryptoException;

}
