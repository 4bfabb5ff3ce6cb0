/*
 * Gives Butter Knife the binder for PersonalDataActivity: bind constructs a
 * PersonalDataActivity_ViewBinding over the target and its view source.
 */
package com.zl.maibao.ui.center;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class PersonalDataActivity_ViewBinder implements ViewBinder<PersonalDataActivity> {
  @Override
  public Unbinder bind(Finder finder, PersonalDataActivity target, Object source) {
    return new PersonalDataActivity_ViewBinding<>(target, finder, source);
  }
}
