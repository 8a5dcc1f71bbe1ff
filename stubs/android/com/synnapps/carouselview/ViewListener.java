// Stands in for com.synnapps.carouselview.ViewListener: makes the page view of a position.
package com.synnapps.carouselview;

import android.view.View;

public interface ViewListener {
    View setViewForPosition(int position);
}
