package dratalor.evocreo.util;

import org.xml.sax.Attributes;

/**
 * Attribute readers for the SAX data parsers. The "OrThrow" forms fail with an
 * IllegalArgumentException naming the attribute when it is absent.
 */
public final class SAXUtils {

    private SAXUtils() {
    }

    /**
     * The attribute's value, or pDefaultValue when the element has no such attribute.
     */
    public static String getAttribute(Attributes pAttributes, String pAttributeName, String pDefaultValue) {
        String value = pAttributes.getValue("", pAttributeName);
        if (value == null) {
            value = pAttributes.getValue(pAttributeName);
        }
        return value != null ? value : pDefaultValue;
    }

    public static String getAttributeOrThrow(Attributes pAttributes, String pAttributeName) {
        String value = getAttribute(pAttributes, pAttributeName, null);
        if (value == null) {
            throw new IllegalArgumentException("No value found for attribute: '" + pAttributeName + "'");
        }
        return value;
    }

    public static int getIntAttributeOrThrow(Attributes pAttributes, String pAttributeName) {
        return Integer.parseInt(getAttributeOrThrow(pAttributes, pAttributeName));
    }

    public static float getFloatAttributeOrThrow(Attributes pAttributes, String pAttributeName) {
        return Float.parseFloat(getAttributeOrThrow(pAttributes, pAttributeName));
    }
}
