/*
 * Checked exception with no message or cause of its own.
 */
package com.belnenor.crypto.types;

public class TemporaryObjectExpiredException extends Exception {
}
