/*
 * Stand-in for Tapjoy's TJActionRequest: a purchase or reward request made from placement
 * content. The stand-in shows no content, so it makes none.
 */
package com.tapjoy;

public interface TJActionRequest {
}
