/*
 * Declares an empty class with no members, arguments or behaviour.
 */
package com.caldano.gritty.room

class AppDatabase
