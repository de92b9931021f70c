// Stand-in for the common library's block break detail type.
package net.crafti.common.prison.utils;

public enum DetailType {
}
