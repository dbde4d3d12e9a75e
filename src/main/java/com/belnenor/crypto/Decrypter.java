/*
 * Declares decryption of ciphertext back to a String or to raw bytes, with each operation offered
 * for a KeyParameterWrapper and for a plain KeyParameter; only the wrapper overloads declare
 * SecretKeyExpiredException.
 */
package com.belnenor.crypto;

import com.belnenor.crypto.password.KeyParameterWrapper;
import com.belnenor.crypto.password.SecretKeyExpiredException;

import org.bouncycastle.crypto.params.KeyParameter;

/**
 * Interface for decrypting string and bytes data.
 * It can decrypt using a raw KeyParameter or a KeyParameterWrapper.
 */
public interface Decrypter {

  /**
   * Takes the ciphertext as a String, unlike the byte[] cipherTextIV overload below.
   */
  String decryptText(KeyParameterWrapper key, String cipherText) throws CryptoException, SecretKeyExpiredException;

  String decryptText(KeyParameterWrapper key, byte[] cipherTextIV) throws CryptoException, SecretKeyExpiredException;

  byte[] decryptBytes(KeyParameterWrapper key, byte[] cipherTextIV) throws CryptoException, SecretKeyExpiredException;

  /**
   * Raw-key counterpart of the wrapper overloads, whose failures surface only as CryptoException.
   */
  String decryptText(KeyParameter key, String cipherText) throws CryptoException;

  String decryptText(KeyParameter key, byte[] cipherTextIV) throws CryptoException;

  byte[] decryptBytes(KeyParameter key, byte[] cipherTextIV) throws CryptoException;

}
