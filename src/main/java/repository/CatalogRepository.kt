package repository

interface CatalogRepository
