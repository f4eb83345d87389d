package xml;

import java.util.ArrayList;

/**
 * XElem models an XML element: a local name in an optional
 * namespace, its attributes, the namespaces it declares and
 * its XContent children.
 *
 */
public class XElem extends XContent
{

  /**
   * Constructor with namespace and local name.  A null
   * namespace means the element is in no namespace.
   */
  public XElem(XNs ns, String name)
  {
    this.ns = ns;
    this.name = name;
  }

  /**
   * Constructor with local name and no namespace.
   */
  public XElem(String name)
  {
    this(null, name);
  }

  /**
   * Declare the namespace on this element.
   */
  public XElem addNs(XNs ns)
  {
    nsDecls.add(ns);
    // Adding the same XNs to a second element moves declaringElem to that element.
    ns.declaringElem = this;
    return this;
  }

  /**
   * Add an attribute with its name and value.
   */
  public XElem addAttr(String name, String value)
  {
    attrs.add(new String[] { name, value });
    return this;
  }

  /**
   * Add a child and make this element its parent.
   */
  public XElem addContent(XContent child)
  {
    content.add(child);
    // A child added to two elements stays in both lists, but its parent is the last one.
    child.parent = this;
    return this;
  }

  /**
   * Write this element, its namespace declarations,
   * attributes and children to an XWriter.
   */
  public void write(XWriter out)
  {
    // The prefix is written but not checked. The caller must declare the namespace with addNs on
    // this element or an ancestor.
    String qname = (ns == null || ns.isDefault()) ? name : ns.prefix + ":" + name;
    out.write("<").write(qname);
    for (XNs decl : nsDecls)
    {
      out.write(decl.isDefault() ? " xmlns" : " xmlns:" + decl.prefix);
      out.write("=\"").writeEscaped(decl.uri).write("\"");
    }
    for (String[] attr : attrs)
      out.write(" ").write(attr[0]).write("=\"").writeEscaped(attr[1]).write("\"");
    // An element with no children is written self-closing, as "<plain/>".
    if (content.isEmpty())
    {
      out.write("/>");
      return;
    }
    out.write(">");
    for (XContent child : content)
      child.write(out);
    out.write("</").write(qname).write(">");
  }

////////////////////////////////////////////////////////////////
// Attributes
////////////////////////////////////////////////////////////////

  XNs ns;                                           // namespace or null
  String name;                                      // local name
  ArrayList<XNs> nsDecls = new ArrayList<>();       // declared namespaces
  ArrayList<String[]> attrs = new ArrayList<>();    // name, value pairs
  ArrayList<XContent> content = new ArrayList<>();  // children
}
