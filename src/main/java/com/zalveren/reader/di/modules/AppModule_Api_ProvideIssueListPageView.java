/*
 * Dagger turns these declarations into a child component that injects the members of a given
 * IssueListPageView instance.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.issue_list.IssueListPageView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the IssueListPageView injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideIssueListPageView.IssueListPageViewSubcomponent.class)
public abstract class AppModule_Api_ProvideIssueListPageView {
  private AppModule_Api_ProvideIssueListPageView() {}

  /**
   * Dagger rejects the graph at compile time if another map entry reuses this class key.
   */
  @Binds
  @ClassKey(IssueListPageView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IssueListPageViewSubcomponent.Factory builder);

  @Subcomponent
  public interface IssueListPageViewSubcomponent extends AndroidInjector<IssueListPageView> {
    /**
     * Its inherited create(instance) binds that object and returns the subcomponent that injects
     * it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<IssueListPageView> {}
  }
}
