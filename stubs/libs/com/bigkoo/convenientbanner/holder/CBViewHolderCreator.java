// Stand-in for ConvenientBanner (not served by any registry): makes one page holder per banner page, written from the app's calls.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator {

    /** A new Holder for one page (declared Object as the callers' overrides return it). */
    Object createHolder();
}
