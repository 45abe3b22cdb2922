/*
 * Visitor data-access interface that declares nothing beyond what AlarmExecutor provides.
 */
package com.lorvanex.personal

import unnamed.AlarmExecutor

interface DaoVisitor : AlarmExecutor
