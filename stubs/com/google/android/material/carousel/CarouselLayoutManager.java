/* Stand-in for Material's CarouselLayoutManager under the name the app's code uses. */
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public void m0() {
    }
}
