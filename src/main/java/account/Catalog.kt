/*
 * Wraps one CatalogRequest in a read-only property; AppModule.catalog builds it.
 */
package account

class Catalog(val request: CatalogRequest)
