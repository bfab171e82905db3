/*
 * Empty package-private class with no members and no behavior.
 */
package com.didiglobal.rabbit.push;

class Placeholder {
}
