package com.tridium.bajadoclet;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses slot declarations for the slot Doclet. It outputs a 
 * String of flag symbols from the passed-in Declaration based 
 * on one of the two forms described below.  Form (1) handles 
 * symbolic constants exactly as shown. Form (2) handles 
 * integer literals exactly as shown.
 *
 *  tests (used by the parser)
 *
 *     .+(newProperty|newAction|newTopic)\s*\((.+?),.+
 * Form (1): symbolic constants that may or may not be 
 * "or'd" together with '|'.
 * capturing group (2) must be a List of flag references 
 * such as Flags.READONLY.
 *
 *     .+(newProperty|newAction|newTopic)\s*\((.+?),.+
 * Form (2): decimal integer literals, optionally "or'd" 
 * together with '|'.
 * @see #parseSlotFlagSymbols(String) 
 * @see #flagConstantToSymbol(String, StringBuilder) 
 * @see #flagIntLiteralToSymbols(String, StringBuilder) 
 *
 */
public final class SlotDeclarationParser
{

  /**
   * Utility method to get the flags argument passed
   * into a slot declaration as a string of single
   * letter flag symbols that can be used in HTML tags.
   * 
   * Assumes that the slot declaration passed in is valid.
   * 
   * @param slotDeclaration The slot declaration.
   * @return A String containing single letter flag symbols.
   */
  public static String parseSlotFlagSymbols(String slotDeclaration)
  {
    StringBuilder result = new StringBuilder();
    Matcher matcher = pattern.matcher(slotDeclaration);
    
    // A declaration that does not match, such as one split across lines (no DOTALL), returns an
    // empty string, not null.
    if(matcher.matches())
    {
      String segment = matcher.group(2);

      // The pipe is escaped because split takes a regex. An unescaped "|" would split between
      // every character.
      for (String flag : segment.split("\\|")) 
      {
        flag = flag.trim(); // strip whitespace
        
        // Anything not qualified with "Flags.", including a bare READONLY, goes to the integer
        // parser and fails there.
        if(flag.startsWith("Flags."))//test to verify this is a flag constant 
         flagConstantToSymbol(flag, result);
        else
         flagIntLiteralToSymbols(flag,result);
      }
    }
    
    return result.toString();
  }
  
  /**
   * Appends the flag symbol for a single symbolic flag
   * constant; unknown constants are ignored.
   * 
   * @param constant The flag constant, e.g. Flags.READONLY.
   * @param result The builder the symbol is appended to.
   */
  private static void flagConstantToSymbol(String constant, StringBuilder result)
  {
    //to add another flag, copy the snippet and replace the flag string, and append char containing flag symbol.
    switch(constant)
    {
      // Letters are case-sensitive ('a'/'A', 'r'/'R') and must match the bit checks in
      // flagIntLiteralToSymbols. A constant repeated in the declaration appends its letter twice.
      case "Flags.READONLY" : 
        result.append('r');
        break;
      case "Flags.TRANSIENT" : 
        result.append('t');
        break;
      case "Flags.HIDDEN" : 
        result.append('h');
        break;
      case "Flags.SUMMARY" : 
        result.append('s');
        break;
      case "Flags.ASYNC" : 
        result.append('a');
        break;
      case "Flags.NO_RUN":
        result.append('n');
        break;
      case "Flags.DEFAULT_ON_CLONE":
        result.append('d');
        break;
      case "Flags.CONFIRM_REQUIRED":
        result.append('c');
        break;
      case "Flags.OPERATOR":
        result.append('o');
        break;
      case "Flags.EXECUTE_ON_CHANGE":
        result.append('x');
        break;
      case "Flags.FAN_IN":
        result.append('f');
        break;
      case "Flags.NO_AUDIT":
        result.append('A');
        break;
      case "Flags.COMPOSITE":
        result.append('p');
        break;
      case "Flags.REMOVE_ON_CLONE":
        result.append('R');
        break;
      case "Flags.METADATA":
        result.append('m');
        break;
      case "Flags.LINK_TARGET":
        result.append('L');
        break;
      case "Flags.NON_CRITICAL":
        result.append('N');
        break;    
      case "Flags.USER_DEFINED_1":
        result.append('1');
        break;
      case "Flags.USER_DEFINED_2":
        result.append('2');
        break;
      case "Flags.USER_DEFINED_3":
        result.append('3');
        break;
      case "Flags.USER_DEFINED_4":
        result.append('4');
        break;
    }                        
  } 
  
  
  /**
   * Appends the flag symbol for every flag bit set in a
   * decimal integer literal. A literal that cannot be parsed
   * has its stack trace printed and adds no symbols.
   * 
   * @param integerLiteral The integer literal used as the flags argument.
   * @param result The builder the symbols are appended to.
   */
  private static void flagIntLiteralToSymbols(String integerLiteral, StringBuilder result)
  {
    try
    {
      // Only an optionally signed decimal within int range parses, so "0x10" fails. Symbols come
      // out in bit order, and bits 17 to 27 add nothing. Example: 5 gives "rh", and -2147483648
      // sets only bit 31, giving "4".
      int flags = Integer.parseInt(integerLiteral);
    
      //READONLY = 1
      if((flags & 1) > 0)
        result.append('r');
      //TRANSIENT = 1 << 1
      if((flags & (1 << 1)) > 0)
        result.append('t');
      //HIDDEN = 1 << 2
      if((flags & (1 << 2)) > 0)
        result.append('h');
      //SUMMARY = 1 << 3
      if((flags & (1 << 3)) > 0)
        result.append('s');
      //ASYNC = 1 << 4
      if((flags & (1 << 4)) > 0)
        result.append('a');
      //NO_RUN = 1 << 5
      if((flags & (1 << 5)) > 0)
        result.append('n');
      //DEFAULT_ON_CLONE = 1 << 6
      if((flags & (1 << 6)) > 0)
        result.append('d');
      //CONFIRM_REQUIRED = 1 << 7
      if((flags & (1 << 7)) > 0)
        result.append('c');
      //OPERATOR = 1 << 8
      if((flags & (1 << 8)) > 0)
        result.append('o');
      //EXECUTE_ON_CHANGE = 1 << 9
      if((flags & (1 << 9)) > 0)
        result.append('x');
      //FAN_IN = 1 << 10
      if((flags & (1 << 10)) > 0)
        result.append('f');
      //NO_AUDIT = 1 << 11
      if((flags & (1 << 11)) > 0)
        result.append('A');
      //COMPOSITE = 1 << 12
      if((flags & (1 << 12)) > 0)
        result.append('p');
      //REMOVE_ON_CLONE = 1 << 13
      if((flags & (1 << 13)) > 0)
        result.append('R');
      //METADATA = 1 << 14
      if((flags & (1 << 14)) > 0)
        result.append('m');
      //LINK_TARGET = 1 << 15
      if((flags & (1 << 15)) > 0)
        result.append('L');
      //NON_CRITICAL = 1 << 16
      if((flags & (1 << 16)) > 0)
        result.append('N');
      //USER_DEFINED_1 = 0x10000000
      if((flags & 0x10000000) > 0)
        result.append('1');
      //USER_DEFINED_2 = 0x20000000
      if((flags & 0x20000000) > 0)
        result.append('2');
      //USER_DEFINED_3 = 0x40000000
      if((flags & 0x40000000) > 0)
        result.append('3');
      //USER_DEFINED_4 = 0x80000000 (the sign bit, so test for non-zero)
      if((flags & 0x80000000) != 0)
        result.append('4');
      
    }
    catch(NumberFormatException nfe)
    {
      // A bad piece adds no symbols, and the remaining pieces are still processed.
      nfe.printStackTrace();
    }
  }
  
  //******************************************************************************************
  // Private Member Data
  //******************************************************************************************  

  private SlotDeclarationParser() {}

  /**
   * The leading and trailing ".+" need text before the factory name and after the comma, and
   * matches() must cover the whole string. The lazy group 2 stops at the first comma, so flags
   * must be the first argument. Example: "... = newProperty(Flags.READONLY | Flags.HIDDEN, 0);"
   * gives group 2 "Flags.READONLY | Flags.HIDDEN" and the result "rh".
   */
  private static final String slotRegex = ".+(newProperty|newAction|newTopic)\\s*\\((.+?),.+";
  
  /**
   * The pattern is compiled once and shared, and each call makes its own Matcher.
   */
  private static final Pattern pattern = Pattern.compile(slotRegex);  
}
