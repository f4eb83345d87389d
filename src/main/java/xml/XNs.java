package xml;

/**
 * XNs is used to model an XML namespace.  Every XNs has a
 * short prefix for namespace aliasing and a unique URI.
 *
 */
public final class XNs
{

  /**
   * Constructor with prefix and URI string.  The prefix is
   * a short name used for namespace aliasing.  A prefix of
   * "" is the default namespace.  The URI string must uniquely
   * identify the namespace.  This constructor does not
   * automatically add the namespace to any XElem.
   */
  public XNs(String prefix, String uri)
  {
    // Rejecting nulls here lets isDefault and equals dereference prefix and uri directly.
    if (prefix == null || uri == null) throw new NullPointerException();
    this.prefix = prefix; 
    this.uri = uri;
  }

  /**
   * Return if this is the default namespace which has prefix "".
   */
  public boolean isDefault()
  {
    return prefix.equals("");
  }

  /**
   * Get the short namespace alias prefix.  A prefix of ""
   * indicates the default namespace.
   */
  public final String prefix()
  {
    return prefix;
  }

  /**
   * Get the namespace URI as a string.  The URI always
   * uniquely identifies the namespace.
   */
  public final String uri()
  {
    return uri;
  }

  /**
   * Get the URI.
   */
  public String toString()
  {
    return uri;
  }
  
  /**
   * Get equality based on uri().
   */
  public final boolean equals(Object obj)
  {
    if (this == obj) return true;
    // Only the URI counts: namespaces with different prefixes but the same URI are equal, and
    // declaringElem is ignored.
    if (obj instanceof XNs) return uri.equals(((XNs)obj).uri);
    return false;
  }

  /**
   * Equality with null checks.
   */
  static boolean equals(Object ns1, Object ns2)
  {
    // Two nulls are equal, and a null never equals a non-null. Otherwise ns1's own equals decides.
    if (ns1 == null) return ns2 == null;
    return ns1.equals(ns2);
  }

////////////////////////////////////////////////////////////////
// Attributes
////////////////////////////////////////////////////////////////

  String prefix;       // short namespace prefix
  String uri;          // URI string to uniquely identify namespace

  /**
   * The constructor leaves this null.
   */
  XElem declaringElem; // XElem with the xmlns declaration 
}
