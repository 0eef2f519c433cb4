/*
 * Supplies MemorizeLocalGameSource to Dagger from a MemorizeLocalGameSourceImpl module. The create
 * method stores the module, and every get call builds a fresh ProvidedMemorizeLocalGameSource
 * through it; any sharing of one instance is left to the component.
 */
package ru.fenranor.lingo.game_memorize.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemorizeLocalGameSourceImpl_ProvideFactory implements Factory<MemorizeLocalGameSource> {
  private final MemorizeLocalGameSourceImpl module;

  public MemorizeLocalGameSourceImpl_ProvideFactory(MemorizeLocalGameSourceImpl module) {
    this.module = module;
  }

  @Override
  public MemorizeLocalGameSource get() {
    return provide(module);
  }

  public static MemorizeLocalGameSourceImpl_ProvideFactory create(MemorizeLocalGameSourceImpl module) {
    return new MemorizeLocalGameSourceImpl_ProvideFactory(module);
  }

  /**
   * The module's provide must not return null, or a NullPointerException is thrown.
   */
  public static MemorizeLocalGameSource provide(MemorizeLocalGameSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
