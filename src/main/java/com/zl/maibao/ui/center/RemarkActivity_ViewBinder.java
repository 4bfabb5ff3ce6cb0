package com.zl.maibao.ui.center;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class RemarkActivity_ViewBinder implements ViewBinder<RemarkActivity> {
  @Override
  public Unbinder bind(Finder finder, RemarkActivity target, Object source) {
    return new RemarkActivity_ViewBinding<>(target, finder, source);
  }
}
