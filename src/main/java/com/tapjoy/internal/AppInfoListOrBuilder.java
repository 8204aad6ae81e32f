/*
 * Marker interface shared by AppInfoList and AppInfoListBuilder.
 */
package com.tapjoy.internal;

public interface AppInfoListOrBuilder extends MessageLiteOrBuilder {
}
