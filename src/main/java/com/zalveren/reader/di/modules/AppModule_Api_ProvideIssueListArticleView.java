/*
 * Dagger turns these declarations into a child component that injects the members of a given
 * IssueListArticleView instance.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.issue_list.IssueListArticleView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the IssueListArticleView injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideIssueListArticleView.IssueListArticleViewSubcomponent.class)
public abstract class AppModule_Api_ProvideIssueListArticleView {
  private AppModule_Api_ProvideIssueListArticleView() {}

  /**
   * Dagger rejects the graph at compile time if another map entry reuses this class key.
   */
  @Binds
  @ClassKey(IssueListArticleView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IssueListArticleViewSubcomponent.Factory builder);

  @Subcomponent
  public interface IssueListArticleViewSubcomponent extends AndroidInjector<IssueListArticleView> {
    /**
     * Its inherited create(instance) binds that object and returns the subcomponent that injects
     * it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<IssueListArticleView> {}
  }
}
