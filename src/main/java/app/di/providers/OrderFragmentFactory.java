/*
 * Creates a Fragment from OrderModule.orderFragment, fed with the Order that orderProvider returns
 * at each get().
 */
package app.di.providers;

import androidx.fragment.app.Fragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import order.Order;

public final class OrderFragmentFactory implements Factory<Fragment> {
  private final OrderModule module;

  private final Provider<Order> orderProvider;

  public OrderFragmentFactory(OrderModule module, Provider<Order> orderProvider) {
    this.module = module;
    this.orderProvider = orderProvider;
  }

  @Override
  public Fragment get() {
    // The Order is fetched first; if that provider throws, orderFragment is never called.
    return provideOrderFragment(module, orderProvider.get());
  }

  public static OrderFragmentFactory create(OrderModule module,
      Provider<Order> orderProvider) {
    return new OrderFragmentFactory(module, orderProvider);
  }

  public static Fragment provideOrderFragment(OrderModule instance, Order order) {
    // A null Fragment from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.orderFragment(order));
  }
}
