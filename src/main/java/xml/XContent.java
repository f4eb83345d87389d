package xml;

/**
 * XContent is the base class hierarchy for all the things that
 * can be children of an XElem.
 *
 */
public abstract class XContent
{

  /**
   * Get parent element.
   */
  public final XElem parent()
  {
    return parent;
  }

  /**
   * Identity equality; subclasses cannot override it.
   */
  public final boolean equals(Object obj)
  {
    // Two separately built nodes with identical content are never equal. hashCode stays Object's
    // identity hash, consistent with this.
    return this == obj;
  }
  
  /**
   * Write this XContent node to an XWriter.
   */
  public abstract void write(XWriter out);
  
////////////////////////////////////////////////////////////////
// Package
////////////////////////////////////////////////////////////////
  
  XElem parent;      // parent element
}
