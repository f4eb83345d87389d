/*
 * Checks that XNs equality depends on the URI alone, not the prefix, and that an empty prefix,
 * unlike "a", marks the default namespace.
 */
package xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class XNsTest
{

  @Test
  public void equalByUriAndDefaultByPrefix()
  {
    XNs a = new XNs("a", "urn:x");
    assertEquals(a, new XNs("b", "urn:x"));
    assertNotEquals(a, new XNs("a", "urn:y"));
    assertFalse(a.isDefault());
    assertTrue(new XNs("", "urn:x").isDefault());
  }
}
