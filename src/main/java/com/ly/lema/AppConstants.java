/*
 * Empty final class with no members, constants or behavior.
 */
package com.ly.lema;

public final class AppConstants {
}
