/*
 * Builds an element tree in a default and a prefixed namespace, then checks the parent links and
 * the exact UTF-8 text that XElem.write produces.
 */
package xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class XElemTest
{

  @Test
  public void writesTreeInTwoNamespaces()
  {
    XNs def = new XNs("", "urn:def");
    XNs p = new XNs("p", "urn:p?a&b");
    XElem child = new XElem(p, "child").addAttr("v", "<\"é\" & >");
    XElem root = new XElem(def, "root").addNs(def).addNs(p)
      .addContent(child).addContent(new XElem("plain"));
    assertSame(root, child.parent());
    assertSame(root, p.declaringElem);

    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    XWriter out = new XWriter(bytes);
    root.write(out);
    out.flush();
    // Only the prefixed child gets the p: qualifier, URIs are escaped like attribute values, é
    // passes through unescaped, and childless elements close with />.
    assertEquals("<root xmlns=\"urn:def\" xmlns:p=\"urn:p?a&amp;b\">"
      + "<p:child v=\"&lt;&quot;é&quot; &amp; &gt;\"/><plain/></root>",
      new String(bytes.toByteArray(), StandardCharsets.UTF_8));
  }
}
