// Stand-in for the common library's custom item.
package net.crafti.common.utils;

public class CustomItem {
}
