package com.lorvanex.alarm;

/**
 * Hilt module for the alarm worker.
 */
public interface AlarmWorker_HiltModule {
}
