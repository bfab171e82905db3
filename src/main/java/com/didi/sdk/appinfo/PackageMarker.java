/*
 * Empty package-private class with no members beyond its own type.
 */
package com.didi.sdk.appinfo;

class PackageMarker {
}
