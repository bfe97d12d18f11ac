/*
 * Callbacks for mouse actions: left and right clicks, left press and release, pointer moves.
 */
package app.input;

public interface MouseActionListener {

   void clickLeftDouble();
   void pressLeft();

   void onLeftDoubleTap();
   void moveBy(float dx, float dy, int pointerCount);

   void clickRight();
   void releaseLeft();
}
