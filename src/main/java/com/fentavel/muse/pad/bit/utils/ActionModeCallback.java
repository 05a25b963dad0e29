/*
 * Supplies the menu for a contextual action mode: creation inflates menu_action_mode into the
 * given menu, each prepare pass removes any item whose id is 0, clicks are left unhandled and
 * ending the mode does nothing.
 */
package com.fentavel.muse.pad.bit.utils;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.fentavel.muse.pad.bit.R;

public final class ActionModeCallback implements ActionMode.Callback {

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {

        // Inflate a menu resource providing context menu items
        actionMode.getMenuInflater().inflate(R.menu.menu_action_mode, menu);

        return true;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            if (menuItem.getItemId() == 0) {
                menu.removeItem(0);
            }
        }
        return false;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        menuItem.getItemId();
        // Returning false reports the click as not handled; the id read on the line above is
        // discarded.
        return false;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
    }
}
