// Stand-in for ConvenientBanner (not served by any registry): the listener for a tap on a banner page, written from the app's calls.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {

    /** position is the page's index in the list given to setPages. */
    void onItemClick(int position);
}
