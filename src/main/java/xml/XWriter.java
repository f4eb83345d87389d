package xml;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * XWriter writes XML text encoded as UTF-8 to an OutputStream.
 * IOExceptions are rethrown as UncheckedIOExceptions.
 *
 */
public class XWriter
{

  /**
   * Constructor with the stream to write to.
   */
  public XWriter(OutputStream out)
  {
    // The writer is always UTF-8, whatever the platform default. It buffers, so callers must
    // flush.
    this.out = new OutputStreamWriter(out, StandardCharsets.UTF_8);
  }

  /**
   * Write the string as it is.
   */
  public XWriter write(String s)
  {
    try
    {
      out.write(s);
    }
    catch (IOException e)
    {
      // Unchecked so that write calls can chain without throws clauses.
      throw new UncheckedIOException(e);
    }
    return this;
  }

  /**
   * Write the string with the characters &amp;, &lt;, &gt;
   * and &quot; escaped, so it is safe in an attribute value.
   */
  public XWriter writeEscaped(String s)
  {
    // Apostrophes are not escaped, so values belong inside double quotes, as XElem writes them.
    // Non-ASCII such as "é" passes through as UTF-8.
    for (int i = 0; i < s.length(); ++i)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '&': write("&amp;"); break;
        case '<': write("&lt;"); break;
        case '>': write("&gt;"); break;
        case '"': write("&quot;"); break;
        default: write(String.valueOf(c));
      }
    }
    return this;
  }

  /**
   * Flush what is written to the stream.
   */
  public void flush()
  {
    try
    {
      // Flushes but does not close the stream.
      out.flush();
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
  }

////////////////////////////////////////////////////////////////
// Attributes
////////////////////////////////////////////////////////////////

  private final Writer out;  // UTF-8 writer on the stream
}
