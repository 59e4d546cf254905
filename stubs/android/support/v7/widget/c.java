package android.support.v7.widget;

import android.widget.SearchView;

/**
 * Stand-in for the support library's search box query listener (obfuscated name kept): the
 * framework's SearchView.OnQueryTextListener under that name.
 */
public interface c extends SearchView.OnQueryTextListener {
}
