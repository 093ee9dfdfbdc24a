/*
 * Dagger turns these declarations into a child component that injects the members of a given
 * IssueListView instance.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.issue_list.IssueListView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the IssueListView injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideIssueListView.IssueListViewSubcomponent.class)
public abstract class AppModule_Api_ProvideIssueListView {
  private AppModule_Api_ProvideIssueListView() {}

  /**
   * Dagger rejects the graph at compile time if another map entry reuses this class key.
   */
  @Binds
  @ClassKey(IssueListView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IssueListViewSubcomponent.Factory builder);

  @Subcomponent
  public interface IssueListViewSubcomponent extends AndroidInjector<IssueListView> {
    /**
     * Its inherited create(instance) binds that object and returns the subcomponent that injects
     * it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<IssueListView> {}
  }
}
