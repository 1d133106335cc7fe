// Stand-in for ConvenientBanner (not served by any registry): what a banner page holder offers (the app's BannerHolder and BannerKaiHolder implement it), written from the app's calls.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {

    /** Makes the page's view; called once per page. */
    View createView(Context context);

    /** Shows the item at position (0-based in the list given to setPages) in the view made by createView. */
    void UpdateUI(Context context, int position, T data);
}
