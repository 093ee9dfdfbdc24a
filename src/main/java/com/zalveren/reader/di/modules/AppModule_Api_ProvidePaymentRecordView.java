/*
 * Contributes PaymentRecordView to the class-keyed injector map by binding its subcomponent
 * factory, which Dagger generates from the interfaces below.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.mykono.payment_record.PaymentRecordView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the PaymentRecordView injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvidePaymentRecordView.PaymentRecordViewSubcomponent.class)
public abstract class AppModule_Api_ProvidePaymentRecordView {
  private AppModule_Api_ProvidePaymentRecordView() {}

  /**
   * Widening to AndroidInjector.Factory<?> lets this entry share one map with every other injected
   * type, and Dagger rejects duplicate keys across modules at build time.
   */
  @Binds
  @ClassKey(PaymentRecordView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentRecordViewSubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentRecordViewSubcomponent extends AndroidInjector<PaymentRecordView> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PaymentRecordView> {}
  }
}
