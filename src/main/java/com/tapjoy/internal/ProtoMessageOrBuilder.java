/*
 * Type that ProtoMessage implements; it declares no members beyond MessageLiteOrBuilder.
 */
package com.tapjoy.internal;

public interface ProtoMessageOrBuilder extends MessageLiteOrBuilder {
}
