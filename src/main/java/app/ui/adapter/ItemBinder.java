/*
 * Lets a list item create its view, then fill it with data for a given position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;

public interface ItemBinder<T> {
      View createView(Context context);

      void bind(Context context, int position, T data);
}
