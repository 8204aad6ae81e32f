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
    public void configureMenuItem(MenuItem paramMenuItem, ShareCompat.IntentBuilder paramIntentBuilder)
    {
      // The chooser intent is built right away and stored on the item, so later changes to the
      // builder do not affect it.
      paramMenuItem.setIntent(paramIntentBuilder.createChooserIntent());
    }

    @Override
    public String escapeHtml(CharSequence paramCharSequence)
    {
      // Empty input produces an empty string.
      StringBuilder localStringBuilder = new StringBuilder();
      escapeRange(localStringBuilder, paramCharSequence, 0, paramCharSequence.length());
      return localStringBuilder.toString();
    }

    /**
     * Escapes chars from paramInt1 up to, but not including, paramInt2, appending the result to
     * the builder.
     */
    private static void escapeRange(StringBuilder paramStringBuilder, CharSequence paramCharSequence, int paramInt1, int paramInt2)
    {
      while (paramInt1 < paramInt2)
      {
          char c = paramCharSequence.charAt(paramInt1);
        switch (c)
        {
        case '<':
            paramStringBuilder.append("&lt;");
            break;
        case '>':
            paramStringBuilder.append("&gt;");
            break;
        case '&':
            paramStringBuilder.append("&amp;");
            break;
        // For example, three spaces become "&nbsp;&nbsp; ": every space but the last in a run
        // turns into &nbsp;, and the last stays a plain space.
        case ' ':
            // runs of spaces keep their width
            while ((paramInt1 + 1 < paramInt2) && (paramCharSequence.charAt(paramInt1 + 1) == ' '))
            {
              paramStringBuilder.append("&nbsp;");
              paramInt1++;
            }
            paramStringBuilder.append(' ');
            break;
        default:
            // Anything below ' ' or above '~' gets a numeric reference. For example, a newline
            // (10) becomes "&#10;" and 'é' (233) becomes "&#233;".
            if (Character.isHighSurrogate(c) && (paramInt1 + 1 < paramInt2) && Character.isLowSurrogate(paramCharSequence.charAt(paramInt1 + 1)))
              paramStringBuilder.append("&#" + Character.toCodePoint(c, paramCharSequence.charAt(++paramInt1)) + ";");
            else if ((c > '~') || (c < ' '))
              paramStringBuilder.append("&#" + (int) c + ";");
            else
              paramStringBuilder.append(c);
        }
        // Advances past the current char. The space loop above has already skipped the rest of its
        // run.
        paramInt1++;
      }
    }
  }
