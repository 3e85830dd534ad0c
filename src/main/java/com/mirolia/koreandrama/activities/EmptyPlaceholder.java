/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.mirolia.koreandrama.activities;

class EmptyPlaceholder {
}
