/*
 * Wires the selectable address row's name, phone and address text and its selection icon into
 * AddressListSelectHolder. On unbind it nulls them so the holder no longer refers to the views. A
 * missing id or a wrong view type makes findRequiredViewAsType throw, with the quoted field name
 * in the message.
 */
package com.zl.maibao.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zl.maibao.R;

/**
 * Binds AddressListSelectHolder's views from source; unbind may run only once.
 */
public class AddressListSelectHolder_ViewBinding<T extends AddressListSelectHolder> implements Unbinder {
  protected T target;

  public AddressListSelectHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.ivSelect = finder.findRequiredViewAsType(source, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAddress = null;
    target.tvName = null;
    target.tvPhone = null;
    target.ivSelect = null;

    // Nulling the target after the fields is what makes a repeat unbind hit the exception instead
    // of clearing the fields twice.
    this.target = null;
  }
}
