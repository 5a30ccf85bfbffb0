/*
 * Declares an empty serializable class with no fields or methods.
 */
package app.common;

import java.io.Serializable;

public class AdModel implements Serializable{
}
