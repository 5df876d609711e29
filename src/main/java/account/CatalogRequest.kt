/*
 * An empty interface whose instances AppModule.catalog passes into Catalog.
 */
package account

interface CatalogRequest
