/*
 * Produces a Catalog from AppModule.catalog, passing a CatalogRequest read from requestProvider;
 * both the request and the catalog are fetched again on every get(). The static method lets a
 * caller supply a request directly without a factory.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import account.Catalog;
import account.CatalogRequest;
import javax.inject.Provider;

public final class CatalogFactory implements Factory<Catalog> {
  private final AppModule module;

  private final Provider<CatalogRequest> requestProvider;

  public CatalogFactory(AppModule module, Provider<CatalogRequest> requestProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
  }

  @Override
  public Catalog get() {
    return provideCatalog(module, requestProvider.get());
  }

  public static CatalogFactory create(AppModule module,
      Provider<CatalogRequest> requestProvider) {
    return new CatalogFactory(module, requestProvider);
  }

  public static Catalog provideCatalog(AppModule instance, CatalogRequest request) {
    // A null catalog makes checkNotNullFromProvides throw NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.catalog(request));
  }
}
