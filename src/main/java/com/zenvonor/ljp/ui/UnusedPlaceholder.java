/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.zenvonor.ljp.ui;

class UnusedPlaceholder {
}
