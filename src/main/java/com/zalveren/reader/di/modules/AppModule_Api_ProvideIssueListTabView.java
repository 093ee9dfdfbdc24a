/*
 * Dagger turns these declarations into a child component that injects the members of a given
 * IssueListTabView instance.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.issue_list.IssueListTabView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the IssueListTabView injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideIssueListTabView.IssueListTabViewSubcomponent.class)
public abstract class AppModule_Api_ProvideIssueListTabView {
  private AppModule_Api_ProvideIssueListTabView() {}

  /**
   * Dagger rejects the graph at compile time if another map entry reuses this class key.
   */
  @Binds
  @ClassKey(IssueListTabView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IssueListTabViewSubcomponent.Factory builder);

  @Subcomponent
  public interface IssueListTabViewSubcomponent extends AndroidInjector<IssueListTabView> {
    /**
     * Its inherited create(instance) binds that object and returns the subcomponent that injects
     * it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<IssueListTabView> {}
  }
}
