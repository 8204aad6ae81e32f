/*
 * Decodes a StringFieldsMessage by handing the stream to its constructor; the extension registry
 * is not passed on.
 */
package com.tapjoy.internal;

final class StringFieldsMessageParser extends AbstractParser
{
  @Override
  public final Object parsePartialFrom(CodedInputStream paramCodedInputStream, ExtensionRegistry paramExtensionRegistry)
    throws InvalidProtocolBufferException
  {
    return new StringFieldsMessage(paramCodedInputStream);
  }
}
