package com.tridium.bajadoclet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SlotDocTest
{

  @Test
  public void nameComesFromField()
  {
    SlotDoc slot = new SlotDoc(() -> "count", null, "rs");
    assertEquals("count", slot.name());
  }
}
