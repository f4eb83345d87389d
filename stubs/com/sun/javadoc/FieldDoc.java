/*
 * Stand-in for javadoc's com.sun.javadoc.FieldDoc, which left the JDK
 * in Java 13. It holds only the members this project calls; javadoc,
 * the program that loads the doclet, hands in the real one.
 */
package com.sun.javadoc;

/**
 * FieldDoc describes a field in the documented source.
 */
public interface FieldDoc
{

  /**
   * Get the field's simple name.
   */
  String name();
}
