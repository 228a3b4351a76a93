/*
 * Empty abstract base that E, F and G extend.
 */
package androidx.work.impl;

public abstract class H {

}
