/*
 * Declares sources of randomness: a Random instance, random bytes of a requested size, an IV and a
 * salt.
 */
package com.belnenor.crypto.random;

import java.util.Random;

public interface RandomProvider {

  Random getRandom();

  byte[] randomBytes(int size);

  byte[] getRandomIV();

  byte[] getSalt();

}
