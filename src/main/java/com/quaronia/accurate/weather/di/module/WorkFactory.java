/*
 * Dagger provider for WorkScheduler, in which get(), provideInstance and proxyProvideWork form one
 * chain that ends in WorkScheduler.getInstance().
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.work.WorkScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies WorkScheduler.getInstance() on each get(). It keeps only the module reference and
 * never holds a WorkScheduler.
 */
public final class WorkFactory implements Factory<WorkScheduler> {
  private final AppModule module;

  public WorkFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WorkScheduler get() {
    return provideInstance(module);
  }

  /**
   * Same as the constructor; the value each get() returns depends only on
   * WorkScheduler.getInstance().
   */
  public static WorkFactory create(AppModule module) {
    return new WorkFactory(module);
  }

  public static WorkScheduler provideInstance(AppModule module) {
    return proxyProvideWork(module);
  }

  public static WorkScheduler proxyProvideWork(AppModule instance) {
    // If getInstance() returns null, NullPointerException with this message is thrown instead of
    // returning it.
    return Preconditions.checkNotNull(
        WorkScheduler.getInstance(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
