/*
 * Another abstract G0 subclass that likewise always passes null to the superclass constructor.
 */
package me.saket.cascade;

import androidx.recyclerview.widget.G0;

public abstract class d extends G0 {
    protected d() {
        super(null);
    }
}
