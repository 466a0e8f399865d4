/*
 * Binds the simple clock layout: a LinearLayout root holding four CountDownDigit views, two for
 * minutes and two for seconds, and a splitter TextView. Inflating builds the layout and passes its
 * root to bind, which looks up the five children one at a time and either returns a binding over
 * all of them or throws a NullPointerException naming the first ID it could not find.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.agora.edu.component.teachaids.CountDownDigit;

import io.agora.agoraeduuikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FcrViewSimpleClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView digitsSplitter;

  /**
   * The four digit fields are found by ID rather than by position, so their order inside the
   * layout does not matter to bind.
   */
  @NonNull
  public final CountDownDigit firstDigitMinute;

  @NonNull
  public final CountDownDigit firstDigitSecond;

  @NonNull
  public final CountDownDigit secondDigitMinute;

  @NonNull
  public final CountDownDigit secondDigitSecond;

  private FcrViewSimpleClockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView digitsSplitter, @NonNull CountDownDigit firstDigitMinute,
      @NonNull CountDownDigit firstDigitSecond, @NonNull CountDownDigit secondDigitMinute,
      @NonNull CountDownDigit secondDigitSecond) {
    this.rootView = rootView;
    this.digitsSplitter = digitsSplitter;
    this.firstDigitMinute = firstDigitMinute;
    this.firstDigitSecond = firstDigitSecond;
    this.secondDigitMinute = secondDigitMinute;
    this.secondDigitSecond = secondDigitSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrViewSimpleClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrViewSimpleClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the clock's own root rather than parent; attaching,
    // when requested, happens separately below.
    View root = inflater.inflate(R.layout.fcr_view_simple_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrViewSimpleClockBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set,
    // instead of nesting five if statements; lookups run in declaration order, so digitsSplitter
    // is reported first when several views are missing.
    missingId: {
      id = R.id.digitsSplitter;
      TextView digitsSplitter = ViewBindings.findChildViewById(rootView, id);
      if (digitsSplitter == null) {
        break missingId;
      }

      id = R.id.firstDigitMinute;
      CountDownDigit firstDigitMinute = ViewBindings.findChildViewById(rootView, id);
      if (firstDigitMinute == null) {
        break missingId;
      }

      id = R.id.firstDigitSecond;
      CountDownDigit firstDigitSecond = ViewBindings.findChildViewById(rootView, id);
      if (firstDigitSecond == null) {
        break missingId;
      }

      id = R.id.secondDigitMinute;
      CountDownDigit secondDigitMinute = ViewBindings.findChildViewById(rootView, id);
      if (secondDigitMinute == null) {
        break missingId;
      }

      id = R.id.secondDigitSecond;
      CountDownDigit secondDigitSecond = ViewBindings.findChildViewById(rootView, id);
      if (secondDigitSecond == null) {
        break missingId;
      }

      return new FcrViewSimpleClockBinding((LinearLayout) rootView, digitsSplitter,
          firstDigitMinute, firstDigitSecond, secondDigitMinute, secondDigitSecond);
    }
    // For a missing secondDigitSecond, the message carries that view's full resource name, ending
    // in id/secondDigitSecond.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
