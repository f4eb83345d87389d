/*
 * Holds one slot's field doc, method doc and flags string as final values, and takes the slot's
 * name from the field doc.
 */
package com.tridium.bajadoclet;

import com.sun.javadoc.FieldDoc;
import com.sun.javadoc.MethodDoc;

public class SlotDoc 
{
  public SlotDoc(FieldDoc field, MethodDoc method, String flags)
  {
    this.field = field;
    this.method = method;
    this.flags = flags;
  }
  
  /**
   * Reads the name from the field doc, so a null field passed to the constructor makes this throw.
   */
  public String name()
  {
    return field.name();
  }
  
  public FieldDoc field() { return field; }
  
  private final FieldDoc field;
  
  public MethodDoc method() { return method; }
  
  private final MethodDoc method;
  
  public String flags(){ return flags; }
  
  private final String flags;
}
