/*
 * Marker interface for StringFieldsMessage and its builder; it adds no methods.
 */
package com.tapjoy.internal;

public abstract interface StringFieldsMessageOrBuilder extends MessageOrBuilder
{
}
