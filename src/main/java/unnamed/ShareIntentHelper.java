/*
 * Share-menu helper: it attaches a chooser intent to a menu item and escapes text for HTML.
 * Escaping walks the text one char at a time, replacing markup characters with entities and
 * non-printable or non-ASCII chars with numeric references.
 */
package unnamed;

import android.support.v4.app.ShareCompat;
import android.view.MenuItem;

public class ShareIntentHelper implements ShareHelper
{
    @Override
    public void configureMenuItem(MenuItem menuItem, ShareCompat.IntentBuilder builder)
    {
      // The chooser intent is built right away and stored on the item, so later changes to the
      // builder do not affect it.
      menuItem.setIntent(builder.createChooserIntent());
    }

    @Override
    public String escapeHtml(CharSequence text)
    {
      // Empty input produces an empty string.
      StringBuilder out = new StringBuilder();
      escapeRange(out, text, 0, text.length());
      return out.toString();
    }

    /**
     * Escapes chars from index up to, but not including, end, appending the result to
     * the builder.
     */
    private static void escapeRange(StringBuilder out, CharSequence text, int index, int end)
    {
      while (index < end)
      {
          char c = text.charAt(index);
        switch (c)
        {
        case '<':
            out.append("&lt;");
            break;
        case '>':
            out.append("&gt;");
            break;
        case '&':
            out.append("&amp;");
            break;
        // For example, three spaces become "&nbsp;&nbsp; ": every space but the last in a run
        // turns into &nbsp;, and the last stays a plain space.
        case ' ':
            // runs of spaces keep their width
            while ((index + 1 < end) && (text.charAt(index + 1) == ' '))
            {
              out.append("&nbsp;");
              index++;
            }
            out.append(' ');
            break;
        default:
            // Anything below ' ' or above '~' gets a numeric reference. For example, a newline
            // (10) becomes "&#10;" and 'é' (233) becomes "&#233;".
            if (Character.isHighSurrogate(c) && (index + 1 < end) && Character.isLowSurrogate(text.charAt(index + 1)))
              out.append("&#" + Character.toCodePoint(c, text.charAt(++index)) + ";");
            else if ((c > '~') || (c < ' '))
              out.append("&#" + (int) c + ";");
            else
              out.append(c);
        }
        // Advances past the current char. The space loop above has already skipped the rest of its
        // run.
        index++;
      }
    }
  }
