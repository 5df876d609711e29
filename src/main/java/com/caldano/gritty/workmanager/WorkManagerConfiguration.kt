/*
 * An empty class with no members and a no-argument constructor.
 */
package com.caldano.gritty.workmanager

class WorkManagerConfiguration
