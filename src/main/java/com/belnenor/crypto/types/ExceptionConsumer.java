/*
 * Consumer whose accept may throw a checked exception of type E.
 */
package com.belnenor.crypto.types;

@FunctionalInterface
public interface ExceptionConsumer<T, E extends Exception> {
  void accept(T value) throws E;
}
