/*
 * Binds a FAQ holder's title and description TextViews from a row view and clears them again. The
 * constructor throws if either id is missing from source. unbind nulls both fields and the target,
 * and a second unbind throws IllegalStateException.
 */
package miner.bitcoin.activity;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import miner.bitcoin.R;

public class FaqActivity$FaqHolder_ViewBinding<T extends FaqActivity.FaqHolder> implements Unbinder {
  protected T target;

  public FaqActivity$FaqHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescr = Utils.findRequiredViewAsType(source, R.id.tvDescr, "field 'tvDescr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvDescr = null;

    this.target = null;
  }
}
