/*
 * Decodes a StringFieldsMessage by handing the stream to its constructor; the extension registry
 * is not passed on.
 */
package com.tapjoy.internal;

final class StringFieldsMessageParser extends AbstractParser
{
  @Override
  public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistry extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return new StringFieldsMessage(input);
  }
}
