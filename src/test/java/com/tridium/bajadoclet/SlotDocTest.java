/*
 * Checks that SlotDoc takes its name from the FieldDoc it wraps, here a proxy whose every method
 * returns "count".
 */
package com.tridium.bajadoclet;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;

import org.junit.Test;

import com.sun.javadoc.FieldDoc;

public class SlotDocTest
{

  @Test
  public void nameComesFromField()
  {
    FieldDoc field = (FieldDoc)Proxy.newProxyInstance(FieldDoc.class.getClassLoader(),
      new Class<?>[] { FieldDoc.class }, (proxy, method, args) -> "count");
    SlotDoc slot = new SlotDoc(field, null, "rs");
    assertEquals("count", slot.name());
  }
}
