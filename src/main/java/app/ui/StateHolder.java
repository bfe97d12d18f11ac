/*
 * Extends SwitcherPagerAdapter with a view model fixed at construction and header and footer slots
 * that start null.
 */
package app.ui;

import app.runnable.ViewHandle;
import app.runnable.AppFragment;
import app.runnable.FragmentTransactor;
import app.ui3.SwitcherPagerAdapter;

public final class StateHolder extends SwitcherPagerAdapter {

   public FragmentTransactor header = null;
   public AppFragment footer = null;
   public final ViewHandle viewModel;

   public StateHolder(final ViewHandle viewModel) {
      super();
      this.viewModel = viewModel;
   }
}
