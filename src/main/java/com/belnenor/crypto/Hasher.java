/*
 * Joins the byte-array and password hashing contracts, whose generateHash overloads differ by
 * first parameter type.
 */
package com.belnenor.crypto;

import com.belnenor.crypto.hasher.ByteHasher;
import com.belnenor.crypto.password.PasswordHasher;

public interface Hasher extends PasswordHasher, ByteHasher {
}
