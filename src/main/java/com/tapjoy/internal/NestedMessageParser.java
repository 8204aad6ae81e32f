/*
 * Parses by building a NestedMessage from the stream and extension registry, passing (byte) 0 as
 * the third constructor argument.
 */
package com.tapjoy.internal;

final class NestedMessageParser extends AbstractParser {
    @Override
    public final Object a(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        return new NestedMessage(codedInputStream, extensionRegistryLite, (byte) 0);
    }
}
