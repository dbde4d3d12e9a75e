/*
 * Function whose apply may throw a checked exception of type E.
 */
package com.belnenor.crypto.types;

@FunctionalInterface
public interface ExceptionFunction<T, R, E extends Exception> {

  R apply(T value) throws E;

}
