/*
 * Gives PaymentRecordTabView a dedicated subcomponent whose generated factory is contributed to
 * the map of injector factories keyed by class.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.mykono.payment_record.PaymentRecordTabView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the PaymentRecordTabView injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvidePaymentRecordTabView.PaymentRecordTabViewSubcomponent.class)
public abstract class AppModule_Api_ProvidePaymentRecordTabView {
  /**
   * The private constructor also blocks subclassing; Dagger only reads the annotations and never
   * calls the abstract method.
   */
  private AppModule_Api_ProvidePaymentRecordTabView() {}

  /**
   * Because the key is the exact class, a subclass of PaymentRecordTabView finds no factory here.
   */
  @Binds
  @ClassKey(PaymentRecordTabView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentRecordTabViewSubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentRecordTabViewSubcomponent extends AndroidInjector<PaymentRecordTabView> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PaymentRecordTabView> {}
  }
}
