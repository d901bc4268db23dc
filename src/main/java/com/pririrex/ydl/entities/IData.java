package com.pririrex.ydl.entities;

/**
 * Marker for the app's data beans. It extends Cloneable because the Kotlin beans override clone()
 * with super.clone(), which needs a Cloneable type above them.
 */
public interface IData extends Cloneable {
}
