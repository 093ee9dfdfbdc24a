/*
 * Dagger turns these declarations into a child component that injects the members of a given
 * IssueListTabletView instance.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.issue_list.IssueListTabletView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the IssueListTabletView injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideIssueListTabletView.IssueListTabletViewSubcomponent.class)
public abstract class AppModule_Api_ProvideIssueListTabletView {
  private AppModule_Api_ProvideIssueListTabletView() {}

  /**
   * Dagger rejects the graph at compile time if another map entry reuses this class key.
   */
  @Binds
  @ClassKey(IssueListTabletView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IssueListTabletViewSubcomponent.Factory builder);

  @Subcomponent
  public interface IssueListTabletViewSubcomponent extends AndroidInjector<IssueListTabletView> {
    /**
     * Its inherited create(instance) binds that object and returns the subcomponent that injects
     * it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<IssueListTabletView> {}
  }
}
