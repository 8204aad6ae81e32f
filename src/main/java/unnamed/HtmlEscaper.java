/*
 * Wraps Android's Html.escapeHtml to escape HTML special characters.
 */
package unnamed;

import android.text.Html;

class HtmlEscaper {
    HtmlEscaper() {
    }

    public static String escapeHtml(CharSequence p_text) {
        return Html.escapeHtml(p_text);
    }
}
