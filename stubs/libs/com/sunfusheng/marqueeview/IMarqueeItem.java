// Stand-in for MarqueeView (not served by any registry): an item that gives the text a marquee line shows, written from the app's calls.
package com.sunfusheng.marqueeview;

public interface IMarqueeItem {

    CharSequence marqueeMessage();
}
