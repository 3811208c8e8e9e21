/*
 * Declares an empty class with no fields or methods.
 */
package com.prilanex.importcontacts;

public class httputils2service {
}
