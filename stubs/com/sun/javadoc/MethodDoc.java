/*
 * Stand-in for javadoc's com.sun.javadoc.MethodDoc, which left the JDK
 * in Java 13. This project calls none of its members; javadoc, the
 * program that loads the doclet, hands in the real one.
 */
package com.sun.javadoc;

/**
 * MethodDoc describes a method in the documented source.
 */
public interface MethodDoc
{
}
