// Stand-in for MaterialArcMenu (not served by a reachable registry): told when the menu opens and closes.
package com.sa90.materialarcmenu;

public interface StateChangeListener {

    void onMenuOpened();

    void onMenuClosed();
}
