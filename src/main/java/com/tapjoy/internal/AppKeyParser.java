/*
 * Parses one AppKey from the stream; the extension registry is not passed on.
 */
package com.tapjoy.internal;

final class AppKeyParser extends AbstractParser {
    @Override
    public final Object a(CodedInputStream input, ExtensionRegistry registry) {
        return new AppKey(input, ((byte)0));
    }
}
