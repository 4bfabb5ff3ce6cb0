/*
 * Creates the view binding for a SubmitOrderFragment by handing the target, finder and source to
 * SubmitOrderFragment_ViewBinding.
 */
package com.zl.maibao.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SubmitOrderFragment_ViewBinder implements ViewBinder<SubmitOrderFragment> {
  @Override
  public Unbinder bind(Finder finder, SubmitOrderFragment target, Object source) {
    return new SubmitOrderFragment_ViewBinding<>(target, finder, source);
  }
}
