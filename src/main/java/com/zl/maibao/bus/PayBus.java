/*
 * Empty class with no fields, so an instance carries nothing beyond its type.
 */
package com.zl.maibao.bus;

public class PayBus {
}
