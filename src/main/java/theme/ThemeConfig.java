/*
 * Reads a flag, three integers and the screen density from the context's theme and resources once,
 * when the object is built, and keeps them in final fields. defaultCount is a constant shared by
 * all instances.
 */
package theme;

import android.content.Context;

import database.AttrReader;

public final class ThemeConfig {
   public final float density;
   public final int padding;
   public final int gridSpan;
   public static final int defaultCount;
   public final int columnCount;
   public final boolean flagEnabled;

   static {
      // Math.round of 5.1000000000000005 gives 5.
      defaultCount = (int)Math.round(5.1000000000000005);
   }

   public ThemeConfig(Context context) {
      boolean flag = android.support.v4.media.session.a_2.p(context, 2130969059, false);
      int span = AttrReader.resolveInt(context, 2130969058, 0);
      int columns = AttrReader.resolveInt(context, 2130969057, 0);
      int pad = AttrReader.resolveInt(context, 2130968896, 0);
      float screenDensity = context.getResources().getDisplayMetrics().density;
      this.flagEnabled = flag;
      this.gridSpan = span;
      this.columnCount = columns;
      this.padding = pad;
      this.density = screenDensity;
   }
}
