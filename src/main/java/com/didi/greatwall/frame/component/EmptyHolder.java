/*
 * Declares a package-private class with no members of its own.
 */
package com.didi.greatwall.frame.component;

class EmptyHolder {}
