/*
 * Log data-access interface with no calls of its own; everything it offers comes from
 * AlarmExecutor.
 */
package com.lorvanex.log

import unnamed.AlarmExecutor

interface DaoLog : AlarmExecutor
