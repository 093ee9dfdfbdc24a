/*
 * Makes SmsReceiver injectable by declaring its subcomponent and putting the generated factory in
 * the injector map keyed by class.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.receivers.SmsReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the SmsReceiver injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideSmsReceiver.SmsReceiverSubcomponent.class)
public abstract class AppModule_Api_ProvideSmsReceiver {
  private AppModule_Api_ProvideSmsReceiver() {}

  /**
   * Only the exact SmsReceiver class matches this key, and a duplicate key elsewhere fails the
   * build.
   */
  @Binds
  @ClassKey(SmsReceiver.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SmsReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface SmsReceiverSubcomponent extends AndroidInjector<SmsReceiver> {
    /**
     * create takes the receiver instance and returns its injector.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SmsReceiver> {}
  }
}
