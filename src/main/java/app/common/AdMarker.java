/*
 * Declares an empty marker interface with no members.
 */
package app.common;

public interface AdMarker {
}
