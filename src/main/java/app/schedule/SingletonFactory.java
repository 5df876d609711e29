/*
 * Supplies new ScheduleFilterPresenter objects from one shared factory, which the nested holder
 * class creates lazily on the first getInstance call.
 */
package app.schedule;

public final class SingletonFactory implements dagger.internal.Factory<ScheduleFilterPresenter> {
  @Override
  public ScheduleFilterPresenter get() {
    // Each call builds a new presenter; only the factory itself is shared.
    return newInstance();
  }

  public static SingletonFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  private static final class SingletonHolder {
    private static final SingletonFactory INSTANCE = new SingletonFactory();
  }

  public static ScheduleFilterPresenter newInstance() {
    return new ScheduleFilterPresenter();
  }
}
