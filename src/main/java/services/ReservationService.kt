/*
 * Declares the reservation service type, which has no members of its own.
 */
package services

interface ReservationService
