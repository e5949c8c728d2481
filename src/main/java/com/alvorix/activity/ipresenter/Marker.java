/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package com.alvorix.activity.ipresenter;

public abstract interface Marker {
}
