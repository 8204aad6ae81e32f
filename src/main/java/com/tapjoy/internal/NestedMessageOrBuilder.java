/*
 * Marker interface shared by NestedMessage and its builder; it adds no methods.
 */
package com.tapjoy.internal;

public abstract interface NestedMessageOrBuilder extends MessageOrBuilder
{
}
