/*
 * Checks that SlotDeclarationParser.parseSlotFlagSymbols reads the flag expression of a one-line
 * slot declaration and returns a string of one-character flag symbols, for Flags constants and
 * decimal literals in property, action and topic slots.
 */
package com.tridium.bajadoclet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SlotDeclarationParserTest
{

  @Test
  public void parsesSlotFlags()
  {
    assertEquals("rs", SlotDeclarationParser.parseSlotFlagSymbols(
      "public static final Property count = newProperty(Flags.READONLY | Flags.SUMMARY, 0);"));
  }

  @Test
  public void symbolicConstantsInEachSlotKind()
  {
    // A space before the parenthesis is accepted, and Flags.UNKNOWN adds no symbol between ASYNC's
    // a and NO_AUDIT's A.
    assertEquals("aA", SlotDeclarationParser.parseSlotFlagSymbols(
      "public static final Action ping = newAction (Flags.ASYNC|Flags.UNKNOWN|Flags.NO_AUDIT, null);"));
    assertEquals("1234", SlotDeclarationParser.parseSlotFlagSymbols(
      "public static final Topic t = newTopic(Flags.USER_DEFINED_1 | Flags.USER_DEFINED_2"
      + " | Flags.USER_DEFINED_3 | Flags.USER_DEFINED_4, null);"));
  }

  @Test
  public void decimalLiteralsSetEachBit()
  {
    // each literal in turn: NON_CRITICAL, LINK_TARGET, then READONLY and HIDDEN
    assertEquals("NLrh", SlotDeclarationParser.parseSlotFlagSymbols(
      "public static final Property p = newProperty(65536 | 32768 | 5, 0);"));
    // -268435456 = 0xF0000000: all user-defined bits, the sign bit too
    assertEquals("1234", SlotDeclarationParser.parseSlotFlagSymbols(
      "public static final Property p = newProperty(-268435456, 0);"));
  }

  @Test
  public void mistakesAddNothing()
  {
    // The hex literal 0x4 contributes no symbol, so only the decimal 1 yields r.
    assertEquals("r", SlotDeclarationParser.parseSlotFlagSymbols(
      "public static final Property p = newProperty(0x4 | 1, 0);"));
    // A declaration with no slot flag expression yields the empty string.
    assertEquals("", SlotDeclarationParser.parseSlotFlagSymbols("public int count = 0;"));
  }
}
