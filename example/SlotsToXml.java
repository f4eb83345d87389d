package example;

import java.lang.reflect.Proxy;

import com.sun.javadoc.FieldDoc;
import com.tridium.bajadoclet.SlotDeclarationParser;
import com.tridium.bajadoclet.SlotDoc;
import xml.XElem;
import xml.XNs;
import xml.XWriter;

/**
 * Writes the slots of one-line slot declarations, given as
 * arguments, as an XML document to standard output.
 *
 */
public class SlotsToXml
{

  /**
   * Make a slot element for each declaration and write
   * the document.
   */
  public static void main(String[] args)
  {
    // An empty prefix makes this the default namespace, so "slots" and "slot" are written without
    // a prefix.
    XNs ns = new XNs("", "urn:example:slots");
    XElem root = new XElem(ns, "slots").addNs(ns);
    for (String declaration : args)
    {
      // the field's name is the word before '=', as javadoc hands it in
      String[] words = declaration.substring(0, declaration.indexOf('=')).trim().split("\\s+");
      // For "public static final Property count = newProperty(0, 0);" the last word before '=' is
      // "count". A declaration with no '=' throws StringIndexOutOfBoundsException.
      String name = words[words.length - 1];
      // a proxy, as javadoc's FieldDoc has more methods than a lambda can implement
      FieldDoc field = (FieldDoc)Proxy.newProxyInstance(FieldDoc.class.getClassLoader(),
        new Class<?>[] { FieldDoc.class }, (proxy, method, methodArgs) -> name);
      SlotDoc slot = new SlotDoc(field, null, SlotDeclarationParser.parseSlotFlagSymbols(declaration));
      root.addContent(new XElem(ns, "slot").addAttr("name", slot.name()).addAttr("flags", slot.flags()));
    }
    XWriter out = new XWriter(System.out);
    root.write(out);
    out.write("\n");
    // OutputStreamWriter buffers, so without this flush nothing may reach standard output.
    out.flush();
  }
}
