/*
 * The four tabs, matched in order to buttons 1 to 4.
 */
package com.evrozo.animeinfo.ui.custom

enum class BottomNavItem {
    SEARCH,
    FAVORITE,
    LIST,
    SETTINGS,
}
