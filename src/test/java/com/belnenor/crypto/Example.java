/*
 * Runs the manager end to end from the command line. It derives a fresh secondary key from the
 * password in args[0], encrypts args[1], and rebuilds the key from the same password, salt and
 * nonce. It then prints the Base64 ciphertext and the decrypted text.
 */
package com.belnenor.crypto;

import com.belnenor.crypto.hasher.HasherConfiguration;
import com.belnenor.crypto.hasher.ScryptHasherProviderImpl;
import com.belnenor.crypto.manager.Manager;
import com.belnenor.crypto.manager.ManagerImpl;
import com.belnenor.crypto.manager.SecondaryKey;
import com.belnenor.crypto.random.DefaultRandomProvider;
import com.belnenor.crypto.timer.DefaultTimerProvider;

import java.util.Base64;

/**
 * Encodes the text (args[1]) with a key from the password (args[0]), rebuilds the key, decodes.
 */
public class Example {
  public static void main(final String[] args) throws Exception {
    final DefaultRandomProvider random = new DefaultRandomProvider();
    final AesCrypter crypter = new AesCrypter(random);
    // Cost 16384 with block size 8 and parallelization 1 yields 32-byte keys, which expire after
    // 60 seconds without use.
    final Manager manager = new ManagerImpl(
        new ScryptHasherProviderImpl().getHasher(new HasherConfiguration(16384, 8, 1, 32, random)),
        crypter, crypter, random, new DefaultTimerProvider(), 60000);
    final SecondaryKey key = manager.generateFreshSecondary(args[0]);
    final byte[] encoded = manager.encode(args[1], key);
    final SecondaryKey rebuilt = manager.regenerateSecondary(args[0], key.getSalt(), key.getNonce());
    System.out.println("encoded: " + Base64.getEncoder().encodeToString(encoded));
    System.out.println("decoded: " + manager.decode(encoded, rebuilt));
  }
}
