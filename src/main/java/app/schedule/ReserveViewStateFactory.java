/*
 * Dagger factory for ReserveViewState with no inputs. Callers share the one factory from
 * getInstance, and get() delegates to newInstance for the object.
 */
package app.schedule;

import com.caldano.gritty.ui.reserve.ReserveViewState;

/**
 * The factory is one shared object, but get() returns a new ReserveViewState on every call.
 */
public final class ReserveViewStateFactory implements dagger.internal.Factory<ReserveViewState> {
  @Override
  public ReserveViewState get() {
    return newInstance();
  }

  /**
   * The holder class defers creating INSTANCE until the first call, and class initialization makes
   * that creation happen once.
   */
  public static ReserveViewStateFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  private static final class SingletonHolder {
    private static final ReserveViewStateFactory INSTANCE = new ReserveViewStateFactory();
  }

  /**
   * Being static, it lets a ReserveViewState be built without going through the factory instance.
   */
  public static ReserveViewState newInstance() {
    return new ReserveViewState();
  }
}
