/*
 * Declares an empty, final class in the com.zenvonor.ljp package.
 */
package com.zenvonor.ljp;

public final class PackageMarker {}
